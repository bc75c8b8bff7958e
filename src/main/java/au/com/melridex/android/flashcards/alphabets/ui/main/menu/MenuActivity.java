/*
 * Runs the main menu screen: a play button that opens the set-choice dialog, store and social
 * links, a background-music toggle, a lock toggle, cross-promotion buttons, a rating prompt, and
 * ads handled by AdMobConfigurator plus an interstitial. onCreate builds the settings, ratings, ad
 * and cross-promotion helpers and wires the fixed buttons. onResume refreshes everything that can
 * change while the screen is away: the sound option, the music, the lock state, the rating prompt,
 * the interstitial and the play-button animation. onPause stops the music and the animation. The
 * listeners and lifecycle callbacks all use the helpers built in onCreate.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main.menu;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.admob.AdMobConfigurator;
import au.com.melridex.android.flashcards.alphabets.crosspromotion.CrossPromotionMathsAvalabilityService;
import au.com.melridex.android.flashcards.alphabets.crosspromotion.CrossPromotionWhatsUnderAvalabilityService;
import au.com.melridex.android.flashcards.alphabets.crosspromotion.CrossPromotionWritingAvalabilityService;
import au.com.melridex.android.flashcards.alphabets.ratings.RatingsRegistry;
import au.com.melridex.android.flashcards.alphabets.settings.SettingsRegistry;
import au.com.melridex.android.flashcards.alphabets.ui.ratings.RateMeDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MenuActivity extends Activity {

    private static final String INTERSTITIALS_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * A wall-clock threshold in milliseconds since the epoch. Before it only the numbers promotion
     * is shown; after it all three promotion buttons are shown.
     */
    private static final long START_TIME_IN_MILLISECONDS_TO_SHOW_ALL_PROMO_BUTTONS = 1496066400000L;

    /**
     * Assigned only in initializeInterstitials, and only on resumes where the settings say it is
     * time to show one.
     */
    private InterstitialAd interstitial;
    /**
     * Non-null only while music is playing. startMedia assigns it, and stopMedia releases it and
     * sets it back to null.
     */
    private MediaPlayer mediaPlayer;
	private SettingsRegistry settingsRegistry;
    private RatingsRegistry ratingsRegistry;
    private AdMobConfigurator adMobConfigurator;

    private CrossPromotionMathsAvalabilityService crossPromotionMathsAvalabilityService;
    private CrossPromotionWhatsUnderAvalabilityService crossPromotionWhatsUnderAvalabilityService;
    private CrossPromotionWritingAvalabilityService crossPromotionWritingAvalabilityService;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.menu);

        // These helpers must exist before the initialize calls below, because their listeners and
        // checks use them.
        settingsRegistry = new SettingsRegistry(this);
        ratingsRegistry = new RatingsRegistry(this);
        adMobConfigurator = new AdMobConfigurator(this);

        crossPromotionMathsAvalabilityService = new CrossPromotionMathsAvalabilityService(this);
        crossPromotionWhatsUnderAvalabilityService = new CrossPromotionWhatsUnderAvalabilityService(this);
        crossPromotionWritingAvalabilityService = new CrossPromotionWritingAvalabilityService(this);

        initializePlayButton();
        initializeMoreButton();
        initializeRateButton();
        initializeFacebookButton();
        configurePromotionButtons();
	}

    private void configurePromotionButtons() {
        // This check shows or hides the whole container; the visibility of each button inside it
        // is set separately at the end of this method.
        boolean crossPromotionsEnabled = settingsRegistry.isTimeToShowCrossPromotions();

        View crossPromotionButtonsContainer = findViewById(R.id.menu_cross_promotion_buttons_container);

        if (crossPromotionsEnabled) {
            crossPromotionButtonsContainer.setVisibility(View.VISIBLE);
        } else {
            crossPromotionButtonsContainer.setVisibility(View.GONE);
        }

        final View promoLearnNumbers = findViewById(R.id.menu_promo_learn_numbers);
        // Each promotion button opens the other app when isAvailable reports it, and otherwise
        // calls findApp.
        promoLearnNumbers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crossPromotionMathsAvalabilityService.isAvailable()) {
                    crossPromotionMathsAvalabilityService.openApp();
                } else {
                    crossPromotionMathsAvalabilityService.findApp();
                }
            }
        });

        final View promoReveal = findViewById(R.id.menu_promo_reveal);
        promoReveal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crossPromotionWhatsUnderAvalabilityService.isAvailable()) {
                    crossPromotionWhatsUnderAvalabilityService.openApp();
                } else {
                    crossPromotionWhatsUnderAvalabilityService.findApp();
                }

            }
        });

        final View promoDraw = findViewById(R.id.menu_promo_writing);
        promoDraw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (crossPromotionWritingAvalabilityService.isAvailable()) {
                    crossPromotionWritingAvalabilityService.openApp();
                } else {
                    crossPromotionWritingAvalabilityService.findApp();
                }
            }
        });

        // The comparison is strict. A time one millisecond past the threshold shows all three
        // buttons, while a time equal to it still hides the writing and reveal buttons. The
        // numbers button is visible either way.
        if (System.currentTimeMillis() > START_TIME_IN_MILLISECONDS_TO_SHOW_ALL_PROMO_BUTTONS) {
            promoLearnNumbers.setVisibility(View.VISIBLE);
            promoDraw.setVisibility(View.VISIBLE);
            promoReveal.setVisibility(View.VISIBLE);
        } else {
            promoLearnNumbers.setVisibility(View.VISIBLE);
            promoDraw.setVisibility(View.GONE);
            promoReveal.setVisibility(View.GONE);
        }
    }

	private void initializePlayButton() {
		// Builds a new dialog on every tap, owned by this activity, so the dialog's buttons can
		// start FlashcardActivity from here.
		findViewById(R.id.menu_button_play).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new ChooseGameOptionDialog(MenuActivity.this).show();
			}
		});
	}
	
	/**
	 * Sets the lock icon and label from the stored lock state. Each label names the action the
	 * next tap will take, so a locked state shows Unlock.
	 */
	private void initializeToggleButton() {
		final ImageButton toggleLockButton = (ImageButton) findViewById(R.id.menu_toggle_lock_button);
		final TextView toggleLockButtonText = (TextView) findViewById(R.id.menu_toggle_lock_button_text);
		
		if (settingsRegistry.isLocked()) {
			toggleLockButton.setImageResource(R.drawable.lock_32x32_backup);
			toggleLockButtonText.setText("Unlock");
		} else {
			toggleLockButton.setImageResource(R.drawable.unlock_32x32_backup);
			toggleLockButtonText.setText("Lock");
		}
		
		toggleLockButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Reads the stored state when the button is tapped rather than capturing it once,
				// so repeated taps keep alternating correctly.
				if (settingsRegistry.isLocked()) {
					settingsRegistry.unlock();
					toggleLockButton.setImageResource(R.drawable.unlock_32x32_backup);
					toggleLockButtonText.setText("Lock");
					Toast.makeText(MenuActivity.this, "Unlocked", Toast.LENGTH_SHORT).show();
				} else {
					settingsRegistry.lock();
					toggleLockButton.setImageResource(R.drawable.lock_32x32_backup);
					toggleLockButtonText.setText("Unlock");
					Toast.makeText(MenuActivity.this, "Locked! Press the 'Back' button to return to this screen once you have started the Flashcards", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		adMobConfigurator.configure();
		
		// The sound option and music are set up again on every resume, because onPause stops and
		// releases the player.
		initializeOptions();
		startMedia();
		// Unlocking on every resume means the menu always returns unlocked, and
		// initializeToggleButton, which runs next, then shows the unlocked icon and a Lock label.
		settingsRegistry.unlock();
		initializeToggleButton();

        // The rating dialog appears only when the user has not rated yet and isTimeToRate also
        // agrees.
        if (!ratingsRegistry.hasRated() && ratingsRegistry.isTimeToRate()) {
            new RateMeDialog(this).show();
        }

        initializeInterstitials();
        startAnimationForPlayButton();
	}

	private void startAnimationForPlayButton() {
		final View button_play = findViewById(R.id.menu_button_play);
		final Animation menu_play_button_wiggle = AnimationUtils.loadAnimation(this, R.anim.menu_play_button_wiggle);

		// clearAnimation before startAnimation makes the wiggle restart from its beginning on each
		// resume.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				button_play.clearAnimation();
				button_play.startAnimation(menu_play_button_wiggle);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();

		adMobConfigurator.pause();
		stopMedia();
		// Clearing the animation here pairs with the restart in onResume.
		stopAnimationForPlayButton();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adMobConfigurator.destroy();
    }

    private void stopAnimationForPlayButton() {
		final View button_play = findViewById(R.id.menu_button_play);
		button_play.clearAnimation();
	}

    private void initializeInterstitials() {
        // The counter goes up on every resume before the check, so isTimeToShowInterstatials
        // counts this opening too.
        settingsRegistry.incrementInterstatialsSourcePageOpenedCount();

        if (settingsRegistry.isTimeToShowInterstatials()) {
            interstitial = new InterstitialAd(this);

            interstitial.setAdUnitId(INTERSTITIALS_ID);

            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial.loadAd(adRequest);

            // The ad can only be shown once it has loaded, so show is called from the load
            // callback rather than right after loadAd.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (interstitial != null) {
                        interstitial.show();
                    }
                }
            });
        }
    }

	private void initializeOptions() {
		// Sets the sound icon and label from the stored music setting and installs a listener that
		// stores the opposite value. The listener then calls this method again, so the icon, label
		// and listener match the new state.
		final ImageButton button = (ImageButton) findViewById(R.id.menu_background_sound_indicator);
		final TextView soundIndicatorText = (TextView) findViewById(R.id.menu_background_sound_indicator_text);

		final OnClickListener listener;
		
		if (settingsRegistry.isPlayBackgroundMusic()) {
			button.setImageResource(R.drawable.menu_option_sound_on);
			soundIndicatorText.setText("On");
			listener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					settingsRegistry.setPlayBackgroundMusic(false);
					soundIndicatorText.setText("Sound Off");
					initializeOptions();
					// Stopping the player makes the change take effect at once instead of on the
					// next resume.
					stopMedia();
					
					Toast.makeText(MenuActivity.this, "Background sound turned off", Toast.LENGTH_SHORT).show();
				}
			};	
		} else {
			button.setImageResource(R.drawable.menu_option_sound_off);
			soundIndicatorText.setText("Off");
			listener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					settingsRegistry.setPlayBackgroundMusic(true);
					soundIndicatorText.setText("Sound On");
					initializeOptions();
					// stopMedia before startMedia drops any existing player, so the field holds
					// only the newly created one.
					stopMedia();
					startMedia();
					
					Toast.makeText(MenuActivity.this, "Background sound turned on", Toast.LENGTH_SHORT).show();
				}
			};
		}
		
		button.setOnClickListener(listener);
	}
	
	private void initializeRateButton() {
		findViewById(R.id.menu_rate_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                // The app counts as rated as soon as the store page opens, so the prompt in
                // onResume stops appearing even if no rating is left.
                ratingsRegistry.markHasRated();
				Intent launchIntent = new Intent(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("market://details?id=com.example.flashcards.alphabets"));
				MenuActivity.this.startActivity(launchIntent);
			}
		});
	}
	
	private void initializeFacebookButton() {
		findViewById(R.id.menu_facebook_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
		        // getPackageInfo throws when the package is not installed, which sends control to
		        // the catch branch. Any other exception while launching the app link also falls
		        // back to the web address.
		        try{
		            // Open the page in the Facebook app when it is installed, otherwise in the browser
		            getPackageManager().getPackageInfo("com.facebook.katana", 0);
		            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
		            MenuActivity.this.startActivity(facebookIntent);
		        } catch (Exception e) {
		        	Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/ExampleApps"));
		        	MenuActivity.this.startActivity(facebookIntent);
		        }
			}
		});
	}

	private void startMedia() {
		// When music is off nothing is created, so mediaPlayer stays null and stopMedia has
		// nothing to stop.
		if (settingsRegistry.isPlayBackgroundMusic()) {
			mediaPlayer = MediaPlayer.create(this, R.raw.intro_background);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setVolume(1f, 1f);
			// Looping keeps the track playing for as long as the menu stays in front.
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}
	}
	
	private void stopMedia() {
		// The null check lets stopMedia be called when music was never started or has already been
		// stopped.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			// release frees the player's resources. The field is then set to null so the same
			// player is not used or released again.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private void initializeMoreButton() {
		findViewById(R.id.menu_more_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent launchIntent = new Intent(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("market://search?q=pub:\"Example Apps\""));
				MenuActivity.this.startActivity(launchIntent);
			}
		});
	}
}
