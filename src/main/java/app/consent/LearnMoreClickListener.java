package app.consent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valnetor.calendar.photoframe2020.Activity.PrivacyPolicyActivity;

/**
 * Learn-more link in the consent dialog: opens the privacy policy screen.
 */
public class LearnMoreClickListener implements View.OnClickListener {

    public final Context context;

    public LearnMoreClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }
}
