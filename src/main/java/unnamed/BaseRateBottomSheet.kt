/*
 * Presents a rating prompt as a bottom sheet: it inflates a fixed layout, shows or hides the close
 * icon from RateBottomSheetSettings, tints the OK button with the theme's accent colour and
 * attaches RateClickListener to three controls with codes 0, 1 and 2. View lookups go through an
 * id-keyed cache that is emptied when the view hierarchy is destroyed. Rating opens the store
 * page, falling back to a web URL. Both rating and declining write false to a shared-preferences
 * flag and then dismiss the sheet.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import com.google.android.material.button.MaterialButton
import com.cyvavex.player.R

abstract class BaseRateBottomSheet : BaseBottomSheetFragment() {
    /**
     * Created lazily by findCachedView and emptied in onDestroyView, so entries never outlive the
     * hierarchy they were found in.
     */
    var viewCache: HashMap<Int, View?>? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The show listener is set only when a dialog exists at this point; otherwise this step is
        // skipped.
        dialog?.apply {
            setOnShowListener(RateSheetShowListener.INSTANCE)
        }
        return inflater.inflate(R.layout.rate_bottom_sheet_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a recreated view would be served stale references from the destroyed
        // hierarchy.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (findCachedView(R.id.btnRateBottomSheetCancel) as ImageView).apply {
            visibility = if (RateBottomSheetSettings.showCloseButton) View.VISIBLE else View.GONE
        }

        // Tinting needs the theme, so it is skipped while no context is attached.
        context?.let { ctx ->
            (findCachedView(R.id.btnRateBottomSheetOk) as MaterialButton).apply {
                val value = TypedValue()
                // Passing true resolves references, so value.data holds the final colour rather
                // than a resource id.
                ctx.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
                backgroundTintList = ColorStateList.valueOf(value.data)
            }
        }

        (findCachedView(R.id.btnRateBottomSheetCancel) as ImageView).setOnClickListener(RateClickListener(this, 0))
        (findCachedView(R.id.btnRateBottomSheetNo) as TextView).setOnClickListener(RateClickListener(this, 1))
        (findCachedView(R.id.btnRateBottomSheetLater) as TextView).setOnClickListener(RateClickListener(this, 2))
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks views up by id once and remembers the result; returns null while there is no root view
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        // A null entry counts as a miss, so an id that findViewById cannot find is searched again
        // on every call.
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    fun disableRatePrompt(view: View) {
        // Uses apply, so the write is asynchronous and dismiss does not wait for it.
        view.context.getSharedPreferences("rate_bottom_sheet_pref", Context.MODE_PRIVATE).edit().putBoolean("pref_rate_is_agree_show_bottom_sheet", false).apply()
        dismiss()
    }

    /** Opens the app's store page and stops the sheet from being offered again. */
    fun showRateApp() {
        val uri = android.net.Uri.parse("market://details?id=" + requireContext().packageName)
        try {
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, uri))
        } catch (e: android.content.ActivityNotFoundException) {
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)))
        }
        // Runs after either launch attempt and uses requireView, which throws if the view is
        // already gone.
        disableRatePrompt(requireView())
    }

    /** Records the choice not to be asked again and closes the sheet. */
    fun doNotShowRateApp() {
        disableRatePrompt(requireView())
    }
}
