package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * Buttons of the rate sheet: 0 closes it, 1 ("no") stops asking, 2 ("later") asks again after the
 * remind interval.
 */
public final class RateClickListener implements View.OnClickListener {
    public final BaseRateBottomSheet sheet;
    public final int kind;

    public RateClickListener(BaseRateBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and any unknown kind only dismiss the sheet.
        switch (kind) {
            case 1:
                sheet.disableRatePrompt(view);
                break;
            case 2:
                // MainActivity shows the sheet again once two days have passed since this date.
                view.getContext().getSharedPreferences("rate_bottom_sheet_pref", Context.MODE_PRIVATE).edit()
                        .putLong("pref_rate_remind_interval", new Date().getTime()).apply();
                sheet.dismiss();
                break;
            default:
                sheet.dismiss();
                break;
        }
    }
}
