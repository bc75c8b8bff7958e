/*
 * Shows a titleless dialog that asks the user to rate the app, and records the ask in a
 * RatingsRegistry as soon as the dialog is built. The rate button records that the user has rated,
 * opens the store's details page with an ACTION_VIEW intent, and then dismisses. The later button
 * records the ask again and dismisses.
 */
package au.com.melridex.android.flashcards.alphabets.ui.ratings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.ratings.RatingsRegistry;

public class RateMeDialog extends Dialog {

    private final Activity activity;
    private RatingsRegistry ratingsRegistry;

    public RateMeDialog(final Activity activity) {
        super(activity);
        this.activity = activity;

        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_me);
        
        ratingsRegistry = new RatingsRegistry(activity);
        // The ask is recorded at construction, so building the dialog counts as asking even if it
        // is never shown.
        ratingsRegistry.markAskedToRateNow();
        
        // The click listeners read the registry field, so it must be assigned before this point.
        initializeRateButton(activity);
        initializeLaterButton();
    }

    private void initializeLaterButton() {
        View laterButton = findViewById(R.id.dialog_rate_me_later_button);
        
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This re-records the ask at the time of the click, replacing the time stored when
                // the dialog was built.
                ratingsRegistry.markAskedToRateNow();
                dismiss();
            }
        });
    }

    private void initializeRateButton(final Activity activity) {
        View rateNowButton = findViewById(R.id.dialog_rate_me_rate_button);
        
        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                // The rated flag is stored before the store page is requested.
                ratingsRegistry.markHasRated();
                
                Intent browseMarketIntent = new Intent(Intent.ACTION_VIEW);
                browseMarketIntent.setData(Uri.parse("market://details?id=com.example.android.flashcards.alphabets"));
                activity.startActivity(browseMarketIntent);
                
                dismiss();
            }
        });
    }

}
