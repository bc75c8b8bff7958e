/*
 * Shows a menu dialog without a title whose buttons each pick a flash-card set and start the
 * flash-card screen. Every button takes the same steps: it calls the matching FlashCardsContext
 * configure method, starts FlashcardActivity from the owning activity, then dismisses the dialog.
 * The configure call runs first, so the set is chosen before the activity is started.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.ui.main.FlashCardsContext;
import au.com.melridex.android.flashcards.alphabets.ui.main.FlashcardActivity;

public class ChooseGameOptionDialog extends Dialog {
	
	private final Activity activity;
	
	public ChooseGameOptionDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		
		// requestWindowFeature must be called before setContentView, because Android throws if a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.game_options_dialog);
		
		// The buttons can only be looked up after the content view is set, since findViewById
		// searches the dialog's inflated layout.
		initializeStartButton();
	}

	/**
	 * Wires all seven set buttons. Each listener launches through the stored activity, not through
	 * the dialog's own context.
	 */
	private void initializeStartButton() {
		findViewById(R.id.menu_start_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureAlphabets();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				// Dismissing after the launch closes the dialog, so it is not still showing over
				// the menu when the user comes back.
				ChooseGameOptionDialog.this.dismiss();
			}
		});
		
		findViewById(R.id.menu_numbers_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureNumbers();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				ChooseGameOptionDialog.this.dismiss();
			}
		});
		
		findViewById(R.id.menu_colors_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureColors();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				ChooseGameOptionDialog.this.dismiss();
			}
		});
		
		findViewById(R.id.menu_random_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureRandoms();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				ChooseGameOptionDialog.this.dismiss();
			}
		});

		findViewById(R.id.menu_transport_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureTransports();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				ChooseGameOptionDialog.this.dismiss();
			}
		});
		
		findViewById(R.id.menu_animals_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureAnimals();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				ChooseGameOptionDialog.this.dismiss();
			}
		});
		
		
		findViewById(R.id.menu_house_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlashCardsContext.configureHouse();
				
				activity.startActivity(new Intent(activity, FlashcardActivity.class));
				ChooseGameOptionDialog.this.dismiss();
			}
		});
	}
	

}
