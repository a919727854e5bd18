/*
 * Hosts the main reading screen: a pager of text pages, a book drawer, a chapter list, reader and
 * text tool bars, text-to-speech playback, highlights, and the ads, rating and exit dialogs. Most
 * state lives in the "prefs" SharedPreferences under keys suffixed with the current page slot
 * "cur_page" (0 to 3): book_name_, book_count_, page_, chap_ and scroll_. Picking a book in the
 * drawer fills the chapter list from asset files named by a "l<book>c" prefix. Picking a chapter,
 * or the next/previous buttons, writes the slot's page_ and chap_ keys and then asks the current
 * SlideFragment to redraw. The closeApp and isFullscreen flags decide whether a back press closes
 * an overlay or opens the rating or exit dialog.
 */
package com.quamelio.book.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.facebook.ads.AudienceNetworkAds;
import com.flurry.android.FlurryAgent;
import com.solodroid.push.sdk.provider.OneSignalPush;
import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.ChaptersAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.SlidePagerAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.AOTKKDRVLFRBERSXW.dialog.SearchDialog;
import com.quamelio.book.bible.fragment.SlideFragment;
import com.quamelio.book.bible.object.Chapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Animator;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Decryptor;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.FlurryHelper;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.MyViewPager;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Player;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.TinyDB;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Utils;
import com.quamelio.book.R;
import com.quamelio.book.activities.RadioAppMain;
import com.quamelio.book.database.prefs.AdsPref;
import com.quamelio.book.database.prefs.SharedPref;
import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;
import com.quamelio.book.services.AdsManager;
import com.quamelio.book.utils.Tools;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * True between enableFullScreen and disableFullScreen. It stops enableFullScreen from running
     * twice, and it makes a back press leave full screen before doing anything else.
     */
    private boolean isFullscreen = false;
    /**
     * Cleared for three seconds after text-to-speech playback starts. While it is false, the
     * ibLeft and ibRight arrows do nothing, so the page cannot change under the text just handed
     * to the player.
     */
    public boolean isScroll = true;
    /**
     * Stays false until onActivityResult sees CHECK_VOICE_DATA_PASS for request code 0. While it
     * is false, the play button shows the tts_error toast instead of speaking.
     */
    private boolean hasTts = false;
    /**
     * True when no overlay is open, so a back press opens the rating or exit dialog. Opening the
     * drawer, the chapter list, the more-tools bar or full screen sets it false. The next back
     * press then closes that overlay and sets it true again.
     */
    private boolean closeApp = true;
    private boolean doubleBackToExitPressedOnce = false;

    private LinearLayout more;
    private Toolbar toolbar;
    private MyViewPager pager;
    private ImageView ibCloseFull;
    private SharedPreferences prefs;
    private DrawerLayout drawerLayout;
    private Decryptor decryptor;
    private SlidePagerAdapter pagerAdapter;
    /**
     * curPage mirrors the stored "cur_page" slot, which picks the set of slot-suffixed preference
     * keys. resetScroll(curPage) in saveChapter depends on it matching the selected page.
     */
    private int curPage, x, curPosition;
    private View chapters;
    /**
     * Assigned in onResume through Player.getInstance, so it is null before the first onResume.
     * onPause calls finish on it.
     */
    private Player player;
    private TextToSpeech tts;
    private Context context;
    private ActionBarDrawerToggle drawerToggle;

    /*AppRate app ini*/
    private boolean isAppRateShown;
    /*Counts back presses for the exit/rating dialogs*/
    TinyDB tinyDB;
    private final String TAG = MainActivity.class.getSimpleName();

    private ImageView ivBtnNextChapter;
    private ImageView ivBtnBackChapter;
    private TextView textViewNextChapter;
    private TextView textViewPreviousChapter;
    private View layoutNavigationBtns;
    SharedPref sharedPref;
    SharedPreferences sharedPreferences;
    AdsPref adsPref;
    SharedPreferences.Editor editor;

    // one signal
    OneSignalPush.Builder onesignal;
    boolean ad_appearance_paused = true;

    /**
     * Starts the Meta Audience Network SDK, sets Appodeal testing from the appodeal_ads_testing
     * resource, then initialises Appodeal. Only when the callback reports no errors does this
     * method load ads and fill the bannerAdView container. onCreate schedules it 500 ms after
     * start, and each onResume schedules it again.
     */
    public void initAds() {
        // Initialize Meta Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Set Testing mode based on resource value
        Appodeal.setTesting(getResources().getBoolean(R.bool.appodeal_ads_testing));

        // Initialize Appodeal
        Appodeal.initialize(this, getResources().getString(R.string.appKEY_Appodeal), 579, new ApdInitializationCallback() {
            @Override
            public void onInitializationFinished(List<ApdInitializationError> errors) {
                // A null or empty error list counts as success. Any errors are only logged, and no
                // ads are loaded on that path.
                if (errors != null && !errors.isEmpty()) {
                    for (ApdInitializationError error : errors) {
                        Log.e(TAG, "Appodeal Initialization Error: " + error.toString());
                    }
                } else {
                    Log.d(TAG, "Appodeal initialized successfully.");
                    // AdsManager loading runs before the banner request, and both use the activity
                    // as context.
                    AdsManager.load(MainActivity.this);

                    // Load Banner
                    LinearLayout bannerAdView = findViewById(R.id.bannerAdView);
                    AdsManager.loadBanner(MainActivity.this, bannerAdView);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This false value does not last: initAds, run 500 ms later, sets testing again from the
        // boolean resource.
        Appodeal.setTesting(false); // Set to true for testing ads

        // Get the theme
        Tools.getTheme(this);

        // Enable edge-to-edge display
        EdgeToEdge.enable(this);

        // Set the content view
        setContentView(R.layout.activity_main);

        // Set an OnApplyWindowInsetsListener to your root view to apply window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // Apply padding to the root view based on the window insets
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Edge-to-edge display lets content draw under the status and navigation bars. Padding
            // the root view by the system-bar insets keeps the toolbar and pager clear of them.
            // The insets are returned unconsumed, so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            return insets;
        });

        // Initialize ads after a short delay
        Tools.postDelayed(() -> initAds(), 500);

        tinyDB = new TinyDB(this);

        // One signal notifications
        onesignal = new OneSignalPush.Builder(this);
        // Asks for notification permission once per onCreate through the push helper's builder.
        onesignal.requestNotificationPermission();

        Integer.parseInt(getResources().getString(R.string.ads_counter));


        // ibBook opens the drawer and swaps itself for ibBook2, which sits in the same place and
        // closes it again. disableButtons blocks the other toolbar buttons for one second so a
        // double tap does not reopen anything.
        findViewById(R.id.ibBook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableButtons();
                drawerLayout.openDrawer(Gravity.LEFT);
                findViewById(R.id.ibBook2).setVisibility(View.VISIBLE);
                findViewById(R.id.ibBook).setVisibility(View.GONE);
            }
        });
        findViewById(R.id.ibBook2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.START);
                findViewById(R.id.ibBook).setVisibility(View.VISIBLE);
                findViewById(R.id.ibBook2).setVisibility(View.GONE);
            }
        });
        /**
         * Init all needed
         */
        context = this;
        // The context field is assigned just above. initDrawer's ArrayAdapter, dpToPix and several
        // click handlers use it, so it must be set before the init calls below.
        more = findViewById(R.id.moreTools);
        textViewNextChapter = findViewById(R.id.textViewNextChapter);
        textViewPreviousChapter = findViewById(R.id.textViewPreviousChapter);
        ibCloseFull = findViewById(R.id.ibCloseFull);
        chapters = findViewById(R.id.chapters);
        // The prefs field must be set before initDrawer, initNavigationButtons and
        // setTextButtonsColor. Their handlers and setTextButtonsColor read it directly.
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        /**
         * Initiating
         */
        initDrawer();
        // Order matters here. initDrawer needs the toolbar already set as the support action bar.
        // initLayout creates pager and pagerAdapter, which the font tab listener in initTextTools
        // and the navigation handlers use.
        initLayout();
        initNavigationButtons();
        // Starts the platform text-to-speech data check with request code 0, and onActivityResult
        // turns its result into hasTts. If no engine activity exists, the exception leaves hasTts
        // false.
        Intent intent = new Intent();
        intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        try {
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            hasTts = false;
        }
        // Makes the next/previous chapter labels match the stored night_mode before any page is
        // shown.
        setTextButtonsColor();
        initTextTools();

        // RATE APP
        initAppRateDialog();
    }

    /*Initiate App Rate */
    private void initAppRateDialog() {
        // Sets up the rating prompt with zero install days, ten launches and a two-day remind
        // interval. Any button on the library's dialog clears isAppRateShown. monitor() records
        // this launch before the conditions are checked below.
        AppRate.with(this)
                .setTitle(R.string.app_rate_dialog_title)
                .setMessage(R.string.app_rate_dialog_message)
                .setTextLater(R.string.app_rate_dialog_cancel)
                .setTextNever(R.string.app_rate_dialog_no)
                .setTextRateNow(R.string.app_rate_dialog_ok)
                .setInstallDays(0)
                .setLaunchTimes(10)
                .setRemindInterval(2)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        isAppRateShown = false;
                    }
                })
                .monitor();

        // Holds whether the library showed its dialog on this start.
        isAppRateShown = AppRate.showRateDialogIfMeetsConditions(this);
    }


    @Override
    public void onResume() {
        super.onResume();


        initLayout();
        // getFragment can return null when the fragment for that pager item has not been created
        // yet. Each lookup here is guarded for that case.
        if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
            pagerAdapter.getFragment(pager.getCurrentItem()).redrawText(false);
            Log.d("getCurrentItem", "" + pagerAdapter.getFragment(pager.getCurrentItem()));
        }
        playerFinished();
        player = Player.getInstance(this);


        Tools.postDelayed(() -> initAds(), 500);

    }

    /**
     * Wires the drawer toggle to the toolbar and fills the drawer list from the titles string
     * array. Tapping a title stores it as the current slot's book and opens that book's chapter
     * list.
     */
    private void initDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        // A transparent scrim leaves the page undimmed while the drawer is open.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer makes the next back press close it rather than open the exit
                // dialog. The drawer is brought to the front and laid out again so it draws above
                // the other children.
                closeApp = false;
                drawerLayout.bringChildToFront(drawerView);
                drawerLayout.requestLayout();
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        final ListView view = findViewById(R.id.left_drawer);
        final String[] stringArray = getResources().getStringArray(R.array.titles);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, stringArray);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Book numbers are 1-based, so list position 0 is book 1. That number builds the
                // asset prefix in getFiles and is stored as book_count_ for the slot.
                String item = adapter.getItem(position);
                saveBookName(item, position + 1);
                initChaptersList(getFiles(item, position + 1));
                findViewById(R.id.readerTools).setVisibility(View.GONE);
                findViewById(R.id.moreTools).setVisibility(View.GONE);
                findViewById(R.id.textTools).setVisibility(View.GONE);

                // Closing the drawer here also swaps ibBook back in, matching what the ibBook2
                // button does.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                    findViewById(R.id.ibBook).setVisibility(View.VISIBLE);
                    findViewById(R.id.ibBook2).setVisibility(View.GONE);
                }

                // player is null until the first onResume, hence the null check. Playback stops
                // because the chapter about to be chosen replaces the text being read.
                if (player != null) {
                    player.stop();
                    playerFinished();
                }
            }
        });
        // getSupportActionBar can return null. The exception is caught and printed, and drawer
        // setup still completes.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_drawer));
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the book title and its 1-based number under the slot given by "cur_page". For
     * example, cur_page 2, title T and number 5 write book_name_2 = T and book_count_2 = 5. A slot
     * outside 0 to 3 writes nothing.
     */
    public void saveBookName(String bookName, int countOfBook) {
        int i = prefs.getInt("cur_page", 0);
        switch (i) {
            case 0:
                prefs.edit().putString("book_name_" + 0, bookName).putInt("book_count_" + 0, countOfBook).apply();
                break;
            case 1:
                prefs.edit().putString("book_name_" + 1, bookName).putInt("book_count_" + 1, countOfBook).apply();
                break;
            case 2:
                prefs.edit().putString("book_name_" + 2, bookName).putInt("book_count_" + 2, countOfBook).apply();
                break;
            case 3:
                prefs.edit().putString("book_name_" + 3, bookName).putInt("book_count_" + 3, countOfBook).apply();
                break;
        }
    }

    /**
     * Rebuilds the pager with a new SlidePagerAdapter and wires every reader button. It runs from
     * onCreate and again from each onResume, so listeners are attached anew each time.
     */
    private void initLayout() {
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        pager = findViewById(R.id.pager);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), this);
        pager.setAdapter(pagerAdapter);
        // Finger swipes cannot turn pages. Pages change only through ibLeft and ibRight, with the
        // cube transition and a scroll duration factor of 4.
        pager.setPagingEnabled(false);
        pager.setPageTransformer(false, new CubeOutTransformer());
        curPage = prefs.getInt("cur_page", 0);
        pager.setScrollDurationFactor(4);
        // The pager starts 100 items past the stored slot, so cur_page 2 shows item 102. This
        // leaves items on both sides, and onPageSelected maps a position back to a slot through
        // SlideFragment.recount.
        pager.setCurrentItem(prefs.getInt("cur_page", 0) + 100, false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The recounted slot is saved at once, so every slot-keyed read after a page turn
                // uses the new page's keys.
                curPage = SlideFragment.recount(position);
                Log.d("curPage", "" + curPage);
                prefs.edit().putInt("cur_page", curPage).apply();
                // Restores the scroll of the page just selected. The adapter's last page is then
                // told its scroll is finished.
                if (pagerAdapter.getFragment(position) != null) {
                    pagerAdapter.getFragment(position).restoreScroll(curPage, false);
                }
                if (pagerAdapter.getLastPage() != null) {
                    pagerAdapter.getLastPage().scrollFinished();
                }
            }
        });
        // The bookmarks screen opens from the ad-close callback, so it appears only after
        // AdsManager.showNext has run its ad.
        findViewById(R.id.ibUser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.showNext(MainActivity.this, new AdsManager.AdCloseListener() {
                    @Override
                    public void AdClosed() {
                        disableButtons();
                        startActivity(new Intent(context, BookmarksActivity.class));
                    }
                });
            }
        });
        findViewById(R.id.ibGear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdsManager.showNext(MainActivity.this, new AdsManager.AdCloseListener() {
                    @Override
                    public void AdClosed() {
                        disableButtons();
                        // Toggles the more-tools bar. Opening it hides the reader tools and clears
                        // closeApp. Closing it also hides the text tools, but the reader tools
                        // stay hidden until close_main_tools or a back press.
                        if (more.getVisibility() == View.GONE) {
                            more.setVisibility(View.VISIBLE);
                            findViewById(R.id.readerTools).setVisibility(View.GONE);
                            closeApp = false;
                        } else {
                            closeApp = true;
                            more.setVisibility(View.GONE);
                            findViewById(R.id.textTools).setVisibility(View.GONE);
                        }
                    }
                });

            }
        });
        findViewById(R.id.close_main_tools).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableButtons();
                findViewById(R.id.readerTools).setVisibility(View.VISIBLE);
                closeApp = true;
                more.setVisibility(View.GONE);
                findViewById(R.id.textTools).setVisibility(View.GONE);
            }
        });
        findViewById(R.id.ibFull).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableButtons();
                enableFullScreen();
            }
        });
        findViewById(R.id.ibCloseFull).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableButtons();
                disableFullScreen();
            }
        });
        Log.d("Set page", "" + (prefs.getInt("cur_page", 0) + 100));
        initToolBarButtons();
        initColorButtons();
        initMoreTools();
        // Returning false lets the pager keep handling the touch. The listener only logs the x
        // coordinate.
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("Touch", "" + event.getX());
                return false;
            }
        });
        findViewById(R.id.ibLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.showNext(MainActivity.this, new AdsManager.AdCloseListener() {
                    @Override
                    public void AdClosed() {
                        disableButtons();
                        // Page moves are ignored while isScroll is false. A playing reader is
                        // stopped first so speech does not continue over a different page.
                        if (isScroll) {
                            if (player.isPlaying()) {
                                player.stop();
                                playerFinished();
                            }
                            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                        }
                    }
                });

            }
        });
        findViewById(R.id.ibRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.showNext(MainActivity.this, new AdsManager.AdCloseListener() {
                    @Override
                    public void AdClosed() {
                        disableButtons();
                        if (isScroll) {
                            if (player.isPlaying()) {
                                player.stop();
                                playerFinished();
                            }
                            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        }
                    }
                });

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("Touch", "" + event.getX());
        return super.onTouchEvent(event);
    }

    /**
     * Disables the seven reader buttons and re-enables them after 1000 ms on the calling thread's
     * looper. A second tap within that second is ignored.
     */
    private void disableButtons() {
        findViewById(R.id.ibLeft).setEnabled(false);
        findViewById(R.id.ibRight).setEnabled(false);
        findViewById(R.id.ibBook).setEnabled(false);
        findViewById(R.id.ibGear).setEnabled(false);
        findViewById(R.id.ibUser).setEnabled(false);
        findViewById(R.id.ibFull).setEnabled(false);
        findViewById(R.id.ibCloseFull).setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.ibLeft).setEnabled(true);
                findViewById(R.id.ibRight).setEnabled(true);
                findViewById(R.id.ibBook).setEnabled(true);
                findViewById(R.id.ibGear).setEnabled(true);
                findViewById(R.id.ibUser).setEnabled(true);
                findViewById(R.id.ibFull).setEnabled(true);
                findViewById(R.id.ibCloseFull).setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Hides every bar, locks the drawer closed, shows only ibCloseFull and removes the pager's
     * side margins. Scroll is restored for the current page after the layout change. closeApp is
     * cleared so the next back press leaves full screen.
     */
    public void enableFullScreen() {
        if (!isFullscreen) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            findViewById(R.id.textTools).setVisibility(View.GONE);
            findViewById(R.id.moreTools).setVisibility(View.GONE);
            findViewById(R.id.ibCloseFull).setVisibility(View.VISIBLE);
            Log.d("Toolbar", "" + findViewById(R.id.readerTools).getVisibility());
            findViewById(R.id.readerTools).setVisibility(View.GONE);
            Log.d("Toolbar", "" + findViewById(R.id.readerTools).getVisibility());
            findViewById(R.id.top_bar).setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) pager.getLayoutParams()).setMargins(0, 0, 0, 0);
            // The pager's layout params are cast to FrameLayout.LayoutParams, so the pager must
            // sit directly in a FrameLayout.
            pagerAdapter.getFragment(pager.getCurrentItem()).restoreScroll(curPage, false);
            isFullscreen = true;
            closeApp = false;
        }
    }

    /**
     * Reverses enableFullScreen without checking isFullscreen. It unlocks the drawer, brings back
     * the top bar and reader tools, and sets 10 dp side margins.
     */
    public void disableFullScreen() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        findViewById(R.id.ibCloseFull).setVisibility(View.GONE);
        findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
        Log.d("Toolbar", "" + findViewById(R.id.readerTools).getVisibility());
        findViewById(R.id.readerTools).setVisibility(View.VISIBLE);
        Log.d("Toolbar", "" + findViewById(R.id.readerTools).getVisibility());
        ((FrameLayout.LayoutParams) pager.getLayoutParams()).setMargins(dpToPix(10), 0, dpToPix(10), 0);
        pagerAdapter.getFragment(pager.getCurrentItem()).restoreScroll(curPage, false);
        isFullscreen = false;
    }

    private void leftSwipe(int x) {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis() + 100;
        for (int i = 500; i > 50; i = i - 5) {
            MotionEvent motionEvent = MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_MOVE,
                    x,
                    0,
                    0
            );
            pager.dispatchTouchEvent(motionEvent);
        }
    }

    private Bitmap getViewBitmap(View view) {
        // Clear focus and pressed state before capturing
        view.clearFocus();
        view.setPressed(false);

        // Temporarily allow the drawing cache
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        // Use a transparent cache background; drop a cache built with another color
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        if (color != 0) {
            view.destroyDrawingCache();
        }

        // Build and save the drawing cache to a bitmap
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            Log.e("Error", "failed getViewBitmap(" + view + ")",
                    new RuntimeException());
            return null;
        }

        // Create a copy of the cache so we won't need to worry about recycling it
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    /**
     * Wires the more-tools bar: play and stop for text-to-speech, text tools, share, night mode
     * and search.
     */
    private void initMoreTools() {
        final ImageView play = findViewById(R.id.ibPlay);
        final ImageView stop = findViewById(R.id.ibPause);
        play.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The progress dialog is hidden on both branches: after three seconds when speech
                // starts, or at once when no engine is available.
                Utils.showProgressDialog(MainActivity.this);

                // The spoken text is empty when the current fragment does not exist yet.
                String text = "";
                if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
                    text = pagerAdapter.getFragment(pager.getCurrentItem()).getText();
                }

                // The click is logged with the engine state whether or not speech can start.
                FlurryHelper.playClicked(hasTts, text);
                if (hasTts) {
                    player.setText(text);
                    player.play();
                    play.setVisibility(View.GONE);
                    stop.setVisibility(View.VISIBLE);
                    // isScroll stays false for three seconds, which also blocks the arrow buttons
                    // during that time.
                    isScroll = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isScroll = true;
                            Utils.hideProgressDialog();
                        }
                    }, 3000);
                } else {
                    Toast.makeText(context, getString(R.string.tts_error), Toast.LENGTH_SHORT).show();
                    Utils.hideProgressDialog();
                }


            }
        });
        // Stopping swaps the buttons back but leaves isScroll alone. It returns to true only when
        // the three-second timer fires.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlurryHelper.stopClicked(hasTts);
                player.stop();
                play.setVisibility(View.VISIBLE);
                stop.setVisibility(View.GONE);
            }
        });


        // Shows the text tools if they are gone and hides them otherwise.
        findViewById(R.id.ibText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (findViewById(R.id.textTools).getVisibility() == View.GONE) {
                    findViewById(R.id.textTools).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.textTools).setVisibility(View.GONE);
                }
            }
        });
        // Shares the current page's text as plain text through the system chooser. The text is
        // empty when the fragment is missing.
        findViewById(R.id.ibShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = "";
                if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
                    text = pagerAdapter.getFragment(pager.getCurrentItem()).getText();
                }
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share)));
            }
        });
        findViewById(R.id.ibMode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored night_mode, recolours the chapter labels to match, and redraws
                // the current page so the new mode takes effect.
                if (prefs.getBoolean("night_mode", false)) {
                    prefs.edit().putBoolean("night_mode", false).apply();
                    textViewNextChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewPreviousChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
                } else {
                    prefs.edit().putBoolean("night_mode", true).apply();
                    textViewNextChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));
                    textViewPreviousChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));
                }
                pagerAdapter.getFragment(pager.getCurrentItem()).redrawText(false);
            }
        });
        findViewById(R.id.ibSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SearchDialog().show(getFragmentManager(), "search");
            }
        });
    }

    /**
     * Applies the stored night mode to the chapter labels. When the key is absent, it writes false
     * explicitly.
     */
    public void setTextButtonsColor() {
        if (prefs.getBoolean("night_mode", false)) {
            textViewNextChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));
            textViewPreviousChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));
        } else {
            prefs.edit().putBoolean("night_mode", false).apply();
            textViewNextChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
            textViewPreviousChapter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
        }
    }

    /**
     * Shows play and hides pause. This class calls it whenever it stops the player, and onResume
     * calls it to reset the buttons.
     */
    public void playerFinished() {
        findViewById(R.id.ibPlay).setVisibility(View.VISIBLE);
        findViewById(R.id.ibPause).setVisibility(View.GONE);
    }

    /**
     * The seek bar covers text sizes offset by 6. The default size 20 sets progress 14, and
     * progress 0 means size 6. setProgress runs before the listener is attached, so restoring the
     * bar does not resize the page.
     */
    private void initTextTools() {
        final SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SeekBar seekBar = findViewById(R.id.seekBar);
        seekBar.setProgress(prefs.getInt("text_size", 20) - 6);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
                    // The page is resized live while dragging when the fragment exists.
                    pagerAdapter.getFragment(pager.getCurrentItem()).setSize(i + 6);
                }
                Log.d("ProgressgetCurrentItem", i + ", " + pagerAdapter.getFragment(pager.getCurrentItem()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size is written only when the drag ends, as progress plus 6.
                prefs.edit().putInt("text_size", seekBar.getProgress() + 6).apply();

            }
        });
        initFonts();
    }

    /**
     * Builds four font tabs styled grey at 9 dip. On a tab change, the lower-cased tab title is
     * stored as text_font and the index as cur_font, and the page is redrawn.
     */
    private void initFonts() {
        final SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        final TabHost tabHost = findViewById(R.id.tabFonts);
        tabHost.setup();
        final TabWidget tabWidget = tabHost.getTabWidget();
        setupTab(tabHost, R.id.font1, "tab1", getString(R.string.font1));
        setupTab(tabHost, R.id.font2, "tab2", getString(R.string.font2));
        setupTab(tabHost, R.id.font3, "tab2", getString(R.string.font3));
        setupTab(tabHost, R.id.font4, "tab2", getString(R.string.font4));
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            TextView tv = tabWidget.getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.GRAY);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                // Every tab is reset to grey, then the selected one is set to black.
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    TextView tv = tabWidget.getChildAt(i).findViewById(android.R.id.title);
                    tv.setTextColor(Color.GRAY);
                }
                TextView tv = tabWidget.getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title);
                tv.setTextColor(Color.BLACK);
                prefs.edit().putString("text_font", tv.getText().toString().toLowerCase()).apply();
                prefs.edit().putInt("cur_font", tabHost.getCurrentTab()).apply();
                if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
                    pagerAdapter.getFragment(pager.getCurrentItem()).redrawText(false);
                }
            }
        });
        // The stored tab is selected after the listener is attached, so selecting a different tab
        // runs it.
        tabHost.setCurrentTab(prefs.getInt("cur_font", 0));
    }

    /**
     * Adds one tab whose indicator is the given title and whose content is the view with the given
     * id.
     */
    private void setupTab(TabHost tabHost, int view, String tag, String title) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        tabSpec.setIndicator(title);
        tabSpec.setContent(view);
        tabHost.addTab(tabSpec);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is set in onResume, which always runs before onPause.
        player.finish();
    }

    public Bitmap loadBitmapFromView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());

        v.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160, with the fraction truncated. For example, 10
     * dp at 480 dpi gives 30 px.
     */
    private int dpToPix(int dp) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float px = (float) dp * (density / 160);
        return (int) px;
    }

    /**
     * Lists assets/text, keeps names containing the book's prefix, sorts them and wraps each in a
     * Chapter labelled with bookName. If listing fails, it returns an empty list.
     */
    private ArrayList<Chapter> getFiles(String bookName, int book) {
        ArrayList<Chapter> chapters = new ArrayList<>();
        // Book 3 gives the prefix "l3c", which matches a name such as "l3c12.txt".
        String prefix = "l" + book + "c";
        try {
            String[] strings = getAssets().list("text");
            ArrayList<String> tmp = new ArrayList<>();
            for (String s : strings) {
                if (s.contains(prefix)) tmp.add(s);
            }
            // Shorter names sort first, so chapter numbers run in numeric order. "l1c9.txt" (8
            // characters) comes before "l1c10.txt" (9), and equal lengths fall back to string
            // order. nextChapter and previousChapter index this list by chapter number, so they
            // rely on this order.
            Collections.sort(tmp, new Comparator<String>() {
                @Override
                public int compare(String s, String t1) {
                    if (s.length() != t1.length()) return s.length() - t1.length();
                    return s.compareTo(t1);
                }
            });
            for (String s : tmp) {
                if (s.contains(prefix)) {
                    Chapter chapter = new Chapter(bookName, s);
                    chapters.add(chapter);
                }
            }
            return chapters;
        } catch (IOException e) {
            e.printStackTrace();
            return chapters;
        }
    }

    /**
     * Shows the chapter overlay for the chosen book and clears closeApp so back closes it.
     * Choosing a chapter or cancelling hides the overlay and shows the reader tools again.
     */
    private void initChaptersList(final ArrayList<Chapter> chapterArrayList) {
        closeApp = false;
        chapters.setVisibility(View.VISIBLE);
        ListView view = findViewById(R.id.lvChapters);
        final ChaptersAdapter adapter = new ChaptersAdapter(context, chapterArrayList);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chapters.setVisibility(View.GONE);
                // The chapter's file and name are stored for the current slot. saveChapter(true)
                // then resets the slot's scroll and redraws from the top.
                setBook(adapter.getItem(position).getFile(), adapter.getItem(position).getName());
                saveChapter(true);
                findViewById(R.id.readerTools).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chapters.setVisibility(View.GONE);
                findViewById(R.id.readerTools).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores the chapter's asset file as page_<slot> and its display name as chap_<slot> for slot
     * "cur_page". Slots outside 0 to 3 write nothing.
     */
    public void setBook(String file, String chapter) {
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
        int i = sharedPreferences.getInt("cur_page", 0);

        switch (i) {
            case 0:
                sharedPreferences.edit().putString("page_" + 0, file).putString("chap_" + 0, chapter).apply();
                break;
            case 1:
                sharedPreferences.edit().putString("page_" + 1, file).putString("chap_" + 1, chapter).apply();
                break;
            case 2:
                sharedPreferences.edit().putString("page_" + 2, file).putString("chap_" + 2, chapter).apply();
                break;
            case 3:
                sharedPreferences.edit().putString("page_" + 3, file).putString("chap_" + 3, chapter).apply();
                break;
        }
    }

    /**
     * Sets scroll_<i> to 0 so the page reopens at its top. Values other than 0 to 3 write nothing.
     */
    private void resetScroll(int i) {
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
        switch (i) {
            case 0:
                sharedPreferences.edit().putInt("scroll_" + 0, 0).apply();
                break;
            case 1:
                sharedPreferences.edit().putInt("scroll_" + 1, 0).apply();
                break;
            case 2:
                sharedPreferences.edit().putInt("scroll_" + 2, 0).apply();
                break;
            case 3:
                sharedPreferences.edit().putInt("scroll_" + 3, 0).apply();
                break;
        }
    }

    /**
     * Bookmark and note buttons open their screens with the current fragment's chapter, file,
     * selected text, and the book name and number from Utils. The colour button swaps the floating
     * bar for the colour bar.
     */
    private void initToolBarButtons() {
        findViewById(R.id.ibBookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SlideFragment fragment = pagerAdapter.getFragment(pager.getCurrentItem());
                Intent intent = new Intent(context, CreateBookmarkActivity.class);
                intent.putExtra("chapter", fragment.getChapter());
                intent.putExtra("file", fragment.getFile());
                intent.putExtra("snippet", fragment.getSelection());
                intent.putExtra("bookName", Utils.getBookName(prefs, MainActivity.this));
                Log.d("getCountOfBook", "" + Utils.getCountOfBook(prefs));
                intent.putExtra("bookCount", Utils.getCountOfBook(prefs));
                startActivity(intent);
            }
        });
        findViewById(R.id.ibNotes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideFragment fragment = pagerAdapter.getFragment(pager.getCurrentItem());
                Intent intent = new Intent(context, CreateNoteActivity.class);
                intent.putExtra("chapter", fragment.getChapter());
                intent.putExtra("file", fragment.getFile());
                intent.putExtra("snippet", fragment.getSelection());
                intent.putExtra("bookName", Utils.getBookName(prefs, MainActivity.this));
                intent.putExtra("bookCount", Utils.getCountOfBook(prefs));
                startActivity(intent);
            }
        });
        findViewById(R.id.ibColors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorToolbar();
                hideToolbar();
            }
        });
        // The radio screen opens only after the ad flow calls back.
        findViewById(R.id.radio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.showNext(MainActivity.this, new AdsManager.AdCloseListener() {
                    @Override
                    public void AdClosed() {
                        startActivity(new Intent(MainActivity.this, RadioAppMain.class));

                    }
                });
            }
        });
        findViewById(R.id.ibClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideToolbar();
            }
        });
    }

    /**
     * Each colour button saves the selection with a fixed index, red 0, yellow 1, blue 2 and green
     * 3, then fades the colour bar out.
     */
    private void initColorButtons() {
        findViewById(R.id.ibRed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHighlight(0);
                hideColorToolbar();
            }
        });
        findViewById(R.id.ibYellow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHighlight(1);
                hideColorToolbar();
            }
        });
        findViewById(R.id.ibBlue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHighlight(2);
                hideColorToolbar();
            }
        });
        findViewById(R.id.ibGreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHighlight(3);
                hideColorToolbar();
            }
        });
    }

    /**
     * Fades only when the visibility differs, so repeated calls do not restart the animation. The
     * other three show/hide methods follow the same rule.
     */
    public void showToolbar() {
        if (findViewById(R.id.floatingToolbar).getVisibility() == View.GONE) {
            Animator.fadeIn(findViewById(R.id.floatingToolbar));
        }
    }

    public void hideToolbar() {
        if (findViewById(R.id.floatingToolbar).getVisibility() == View.VISIBLE) {
            Animator.fadeOut(findViewById(R.id.floatingToolbar));
        }
    }

    public void showColorToolbar() {
        if (findViewById(R.id.colorToolbar).getVisibility() == View.GONE) {
            Animator.fadeIn(findViewById(R.id.colorToolbar));
        }
    }

    public void hideColorToolbar() {
        if (findViewById(R.id.colorToolbar).getVisibility() == View.VISIBLE) {
            Animator.fadeOut(findViewById(R.id.colorToolbar));
        }
    }

    /**
     * Finds the chapter file for the current slot, defaulting to "l1c1.txt" when none is stored.
     * It saves a highlight of the fragment's selection with that file, the colour index and the
     * book name and number. It then redraws so the highlight appears.
     */
    private void saveHighlight(int color) {
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
        String chapter;
        int i = sharedPreferences.getInt("cur_page", 0);

        switch (i) {
            case 0:
                chapter = sharedPreferences.getString("page_" + 0, "l1c1.txt");
                break;
            case 1:
                chapter = sharedPreferences.getString("page_" + 1, "l1c1.txt");
                break;
            case 2:
                chapter = sharedPreferences.getString("page_" + 2, "l1c1.txt");
                break;
            case 3:
                chapter = sharedPreferences.getString("page_" + 3, "l1c1.txt");
                break;
            default:
                // A slot outside 0 to 3 yields an empty name, and the empty check below then saves
                // nothing.
                chapter = "";
                break;
        }
        if (!chapter.isEmpty()) {
            Log.d("Saving H", chapter + "  " + color);
            SlideFragment fragment = pagerAdapter.getFragment(pager.getCurrentItem());
            DataSource.getInstance(context).createHighlight(color, chapter, fragment.getChapter(), fragment.getSelection(), Utils.getBookName(sharedPreferences, this), Utils.getCountOfBook(sharedPreferences));
            if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
                pagerAdapter.getFragment(pager.getCurrentItem()).redrawText(false);
            }
        }
    }

    private void encryptFiles() {
        decryptor = new Decryptor();
        try {
            String[] files = getAssets().list("text");
            for (String file : files) {
                encrypt(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void encrypt(String fileNameToEncrypt) {
        try {
            InputStream is = getAssets().open("text/" + fileNameToEncrypt);
            Log.d("Encrypting", fileNameToEncrypt);
            decryptor.encryptFile(fileNameToEncrypt, is);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the text-to-speech data check started in onCreate. Any result
        // other than a pass, including a cancel, leaves speech disabled.
        if (requestCode == 0) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                hasTts = true;
            } else {
                hasTts = false;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The analytics session opened here is closed in onStop, so each visible period counts as
        // one session.
        FlurryAgent.onStartSession(context);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(context);
    }

    // ** NAVIGATION BUTTONS
    public void initNavigationButtons() {
        // Each button disables itself on tap. nextChapter and previousChapter call
        // setButtonsEnable at their end, so a tap is handled once before the next one counts.
        layoutNavigationBtns = findViewById(R.id.layoutNavigationBtns);
        ivBtnBackChapter = findViewById(R.id.ivBtnBackChapter);
        ivBtnNextChapter = findViewById(R.id.ivBtnNextChapter);
        ivBtnBackChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivBtnBackChapter.setEnabled(false);
                // Speech stops before the chapter changes so it does not read the old text. player
                // is assumed set by onResume here.
                if (player.isPlaying()) {
                    player.stop();
                    playerFinished();
                }
                previousChapter();
            }
        });
        ivBtnNextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivBtnNextChapter.setEnabled(false);
                if (player.isPlaying()) {
                    player.stop();
                    playerFinished();
                }
                nextChapter();
            }
        });
    }

    public void setButtonsEnable() {
        ivBtnBackChapter.setEnabled(true);
        ivBtnNextChapter.setEnabled(true);
    }

    /**
     * Moves to the next chapter, or to the first chapter of the next book, using the slot's stored
     * file name for the current chapter number. The chapter number is compared with the size of
     * the book's file list, and the book number with the count of titles.
     */
    public void nextChapter() {
        int bookCountCurrent = Utils.getCountOfBook(prefs);
        ArrayList<Chapter> listChapters = getListChapters(bookCountCurrent);
        int chapterNumber = getCurrentChapter();
        int listSize = listChapters.size();
        String[] books = getResources().getStringArray(R.array.titles);
        Log.d("Size","" + books.length);
        // On the last chapter of the last book, only a toast is shown. None of the branches below
        // match that case, so nothing else changes.
        if (chapterNumber == listSize && books.length == bookCountCurrent) {
            Toast.makeText(this, R.string.finish_book, Toast.LENGTH_SHORT).show();
        }
        // On the last chapter of any other book, it moves to chapter 1 of the next book. Book
        // numbers are 1-based, so books[bookCountCurrent] is the next title: for book 2 that is
        // books[2], the third title, saved as number 3.
        if (chapterNumber == listSize && books.length != bookCountCurrent) {
            ArrayList<Chapter> listChapters2 = getListChapters(bookCountCurrent + 1);
            Chapter chapter = listChapters2.get(0);
            String book = books[bookCountCurrent];
            saveBookName(book, bookCountCurrent + 1);
            setBook(chapter.getFile(), chapter.getName());
            saveChapter(true);
        } else {
            if (chapterNumber != listSize && books.length != bookCountCurrent) {
                // Chapter numbers are 1-based and list indexes 0-based, so get(chapterNumber) is
                // the chapter after the current one. With chapter 4 of 10, get(4) is the fifth
                // entry, chapter 5, given the length-then-name sort in getFiles.
                Chapter chapter = listChapters.get(chapterNumber);
                setBook(chapter.getFile(), chapter.getName());
                saveChapter(true);
            } else {
                if (chapterNumber != listSize && books.length == bookCountCurrent) {
                    Chapter chapter = listChapters.get(chapterNumber);
                    setBook(chapter.getFile(), chapter.getName());
                    saveChapter(true);
                }
            }
        }
        setButtonsEnable();
        Log.d("nextChapter", "bookCountCurrent: " + bookCountCurrent + ", chapterNumber: " + chapterNumber + ", listSize: " + listSize);
    }

    /**
     * Returns the chapter files for the given book number. The slot's stored book name, or the
     * first title, only labels the Chapter objects, and bookCount alone picks the files. A slot
     * outside 0 to 3 returns an empty list.
     */
    public ArrayList<Chapter> getListChapters(int bookCount) {
        ArrayList<Chapter> listChapters = new ArrayList<>();
        int i = prefs.getInt("cur_page", 0);
        String[] books = getResources().getStringArray(R.array.titles);
        switch (i) {
            case 0:
                String book = prefs.getString("book_name_" + 0, books[0]);
                listChapters = getFiles(book, bookCount);
                break;
            case 1:
                String book1 = prefs.getString("book_name_" + 1, books[0]);
                listChapters = getFiles(book1, bookCount);
                break;
            case 2:
                String book2 = prefs.getString("book_name_" + 2, books[0]);
                listChapters = getFiles(book2, bookCount);
                break;
            case 3:
                String book3 = prefs.getString("book_name_" + 3, books[0]);
                listChapters = getFiles(book3, bookCount);
                break;
        }
        return listChapters;
    }

    /**
     * Reads the slot's stored file name and returns the number between "c" and the first ".".
     * "l1c1.txt" splits into "l1" and "1.txt", which gives 1. "l12c34.txt" splits into "l12" and
     * "34.txt", which gives 34. With no file stored, the default "l1c1.txt" gives 1. Any slot
     * other than 1 to 3 reads slot 0.
     */
    public int getCurrentChapter() {
        String chapterCurrent;
        int i = prefs.getInt("cur_page", 0);
        switch (i) {
            case 0:
                chapterCurrent = prefs.getString("page_" + 0, "l1c1.txt");
                break;
            case 1:
                chapterCurrent = prefs.getString("page_" + 1, "l1c1.txt");
                break;
            case 2:
                chapterCurrent = prefs.getString("page_" + 2, "l1c1.txt");
                break;
            case 3:
                chapterCurrent = prefs.getString("page_" + 3, "l1c1.txt");
                break;
            default:
                chapterCurrent = prefs.getString("page_" + 0, "l1c1.txt");
                break;
        }
        Log.d("currentChapter", chapterCurrent);
        String[] str = chapterCurrent.split("c");
        String[] agr = str[1].split("\\.");
        Log.d("currentChapter", chapterCurrent + ", " + agr[0]);
        return Integer.parseInt(agr[0]);
    }


    /**
     * Moves to the previous chapter, or to the last chapter of the previous book. Chapter 1 of
     * book 1 only shows the start_book toast.
     */
    public void previousChapter() {
        int bookCountCurrent = Utils.getCountOfBook(prefs);
        ArrayList<Chapter> listChapters = getListChapters(bookCountCurrent);
        int chapterNumber = getCurrentChapter();
        int listSize = listChapters.size();
        String[] books = getResources().getStringArray(R.array.titles);
        if (bookCountCurrent == 1 && chapterNumber == 1) {
            Toast.makeText(this, R.string.start_book, Toast.LENGTH_SHORT).show();
        } else if (bookCountCurrent > 1 && chapterNumber == 1) {
            ArrayList<Chapter> listChapters2 = getListChapters(bookCountCurrent - 1);
            // The previous book's last file is its final list entry. books[bookCountCurrent - 2]
            // is its title: for book 3 that is books[1], the second title, saved as number 2.
            Chapter chapter = listChapters2.get(listChapters2.size() - 1);
            String book = books[bookCountCurrent - 2];
            saveBookName(book, bookCountCurrent - 1);
            setBook(chapter.getFile(), chapter.getName());
            saveChapter(true);
        } else if (bookCountCurrent > 1 && chapterNumber > 1) {
            // get(chapterNumber - 2) is the chapter before the current one. Chapter 5 gives index
            // 3, the fourth entry, chapter 4. The branches for book 1 and for later books do the
            // same thing.
            Chapter chapter = listChapters.get(chapterNumber - 2);
            setBook(chapter.getFile(), chapter.getName());
            saveChapter(true);
        } else if (bookCountCurrent == 1 && chapterNumber > 1) {
            Chapter chapter = listChapters.get(chapterNumber - 2);
            setBook(chapter.getFile(), chapter.getName());
            saveChapter(true);
        }
        setButtonsEnable();
        Log.d("nextChapter", "bookCountCurrent: " + bookCountCurrent + ", chapterNumber: " + chapterNumber + ", listSize: " + listSize);
    }
    // ** END NAVIGATION BUTTONS


    public void setLayoutVisible() {
        // Animates the navigation bar in over 200 ms only when it is gone, and setLayoutUnvisible
        // animates it out only when it is visible.
        if (layoutNavigationBtns.getVisibility() == View.GONE) {
            Animator.showView(layoutNavigationBtns, 200L);
        }
    }

    public void setLayoutUnvisible() {
        if (layoutNavigationBtns.getVisibility() == View.VISIBLE) {
            Animator.hideView(layoutNavigationBtns, 200L);
        }
    }

    /**
     * Resets the stored scroll for curPage, then redraws the current page. A true argument is
     * passed to redrawText for chapter changes.
     */
    public void saveChapter(boolean top) {
        resetScroll(curPage);
        if (pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
            pagerAdapter.getFragment(pager.getCurrentItem()).redrawText(top);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // With closeApp set, back opens the rating or exit dialog. Otherwise closeApp is set
            // again and only the first open overlay closes, checked in order: full screen, chapter
            // list, drawer, then more tools with its text tools.
            if (closeApp) {
                // show the rating or exit dialog
                canShowDialog();
            } else {
                closeApp = true;
                if (isFullscreen) {
                    disableFullScreen();
                } else if (chapters.getVisibility() == View.VISIBLE) {
                    chapters.setVisibility(View.GONE);
                    findViewById(R.id.readerTools).setVisibility(View.VISIBLE);
                } else if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else if (more.getVisibility() == View.VISIBLE) {
                    more.setVisibility(View.GONE);
                    if (findViewById(R.id.textTools).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.textTools).setVisibility(View.GONE);
                    }
                }
            }
        } catch (IllegalStateException e) {
            // If the back handling throws IllegalStateException, every activity in the task is
            // finished.
            finishAffinity();
        }
    }

    /* Display Rating and AppExit*/
    private void canShowDialog() {

        // The stored back-press count is read modulo 9 and then incremented. Only remainder 3
        // shows the rating dialog, and every other remainder shows the exit dialog. For example, a
        // stored count of 12 gives 12 % 9 = 3, so the rating dialog appears and 13 is stored.
        int appBackCase = tinyDB.getInt("appBackCase") % 9;
        tinyDB.putInt("appBackCase", tinyDB.getInt("appBackCase") + 1);
        if (appBackCase == 3) {
            showDialogRating();
        } else if (appBackCase == 7) {
            showDialogAppExit();
        } else {
            showDialogAppExit();
        }
    }

    /**
     * Shows the custom rating layout. dialogAppDismiss closes the dialog and finishes all
     * activities in the task, while dialogAppRate closes it and opens the store page.
     */
    private void showDialogRating() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_app_rating, null);
        builder.setView(view);

        final AlertDialog alertCanBack = builder.create();
        Window window = alertCanBack.getWindow();
        // The transparent window background lets the inflated layout's own background and shape
        // show without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View yesBtn = view.findViewById(R.id.dialogAppDismiss);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertCanBack.dismiss();
                finishAffinity();
            }
        });
        View noBtn = view.findViewById(R.id.dialogAppRate);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertCanBack.dismiss();
                rateTheApp();
            }
        });
        alertCanBack.create();
        alertCanBack.show();
    }

    private void rateTheApp() {
        //get your app package name
        String appPkg = getPackageName();
        Intent intentRating;
        // Tries the store app's market link for this package first. If no activity handles it, the
        // same details page opens in a browser.
        try {
            //Open the app page in playstore app
            intentRating = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
            startActivity(intentRating);
        } catch (ActivityNotFoundException e) {
            //if playstore app not found then open playstore in browser
            intentRating = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg));
            startActivity(intentRating);
        }
    }

    /**
     * Shows the custom exit layout, which can be cancelled with back. dialogAppDismiss only closes
     * the dialog, while dialogAppExit closes it and finishes all activities in the task.
     */
    private void showDialogAppExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_app_exit, null);
        builder.setView(view);

        final AlertDialog alertExit = builder.create();
        Window window = alertExit.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertExit.setCancelable(true);

        Button yesBtn = view.findViewById(R.id.dialogAppDismiss);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertExit.dismiss();
            }
        });

        Button noBtn = view.findViewById(R.id.dialogAppExit);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertExit.dismiss();
                finishAffinity();
            }
        });
        alertExit.create();
        alertExit.show();
    }


}
