/*
 * Shows a rating prompt built on the BaseRateBottomSheet layout. It hides the "later" button,
 * fills the title, message and both buttons with the ask-to-rate strings, and hands the OK and No
 * taps to showRateApp and doNotShowRateApp.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.cyvavex.player.R

class RateBottomSheet : BaseRateBottomSheet() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Call super first so the base class has set up the view before these lookups change it.
        super.onViewCreated(view, savedInstanceState)

        // requireViewById throws if an id is missing from the inflated layout, so the layout must
        // contain all five of these views.
        requireView().requireViewById<TextView>(R.id.btnRateBottomSheetLater)
            .visibility = View.GONE
        requireView().requireViewById<TextView>(R.id.textRateBottomSheetTitle).text =
            getString(R.string.rate_popup_ask_title)
        requireView().requireViewById<TextView>(R.id.textRateBottomSheetMessage).text =
            getString(R.string.rate_popup_ask_message)
        requireView().requireViewById<TextView>(R.id.btnRateBottomSheetNo).text =
            getString(R.string.rate_popup_ask_no)
        requireView().requireViewById<MaterialButton>(R.id.btnRateBottomSheetOk).text =
            getString(R.string.rate_popup_ask_ok)

        // Only OK and No get listeners here; with "later" gone, these are the two choices the user
        // sees.
        requireView().requireViewById<MaterialButton>(R.id.btnRateBottomSheetOk).setOnClickListener {
            showRateApp()
        }

        requireView().requireViewById<TextView>(R.id.btnRateBottomSheetNo).setOnClickListener {
            doNotShowRateApp()
        }
    }


}
