/*
 * Drives MainActivity under Robolectric through its screens and checks the intents, toasts, log
 * lines and ad state each action leaves behind. Helpers click or type into views, then idle the
 * main looper so queued work settles before anything is read. next() takes the next started
 * Intent, which assertDial and assertSms then check. The interstitial fields are read and replaced
 * by reflection, and the com.facebook.ads classes come from the stubs folder, so ads load at once
 * and an interstitial closes as soon as it is shown.
 */
package obmevia.du_sim_codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so recreationRestoresTheCurrentScreenOnly can rebuild the same activity; activity must
     * be refreshed from it after a recreate.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The static fields can keep values an earlier test set, so they are reset to "0" before
        // the activity is built; the tests expect none of the dials or messages to use "0".
        MainActivity.phoneNumber = "0";
        MainActivity.smsNumber = "0";
        MainActivity.smsText = "0";
        MainActivity.balanceShareTag = "0";
        MainActivity.changeTextTag = "0";
        // setup() runs the activity through create, start and resume, so the home screen and
        // banner exist when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as fragment transactions, before
        // the caller asserts on the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Fragment current() {
        // fragmentManager is static on MainActivity, so this reads whichever fragment currently
        // sits in fragment_container.
        return MainActivity.fragmentManager.findFragmentById(R.id.fragment_container);
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Each call takes the Intent off Robolectric's queue of started activities, so every
        // assert helper uses one up; null means nothing else was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertDial(String code) {
        Intent intent = next();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
        // getSchemeSpecificPart decodes escapes, so a number built as "*100%23" compares equal to
        // "*100#".
        assertEquals(code, intent.getData().getSchemeSpecificPart());
    }

    private void assertSms(String number, String body) {
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("smsto:" + number, intent.getDataString());
        assertEquals(body, intent.getStringExtra("sms_body"));
    }

    /**
     * get(null) and set(null, ...) on this field work only because the interstitials are static;
     * setAccessible allows a private field.
     */
    private Field interstitial(String name) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private boolean isLoaded(String name) throws Exception {
        return ((InterstitialAd) interstitial(name).get(null)).isAdLoaded();
    }

    @Test
    public void launchShowsHomeScreenAndBanner() throws Exception {
        assertTrue(current() instanceof HomeFragment);
        assertEquals("Start", text(R.id.startbtn));
        assertEquals("Rate Us", text(R.id.rateUs));
        assertEquals("More Free Apps", text(R.id.moreFreeApps));
        assertEquals("Feedback", text(R.id.feedback));
        ViewGroup banner = (ViewGroup) activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Both interstitials report loaded at launch because the stub's loadAd marks them loaded
        // at once.
        assertTrue(isLoaded("fbinterstitialAd"));
        assertTrue(isLoaded("fbinterstitialAd2"));
    }

    @Test
    public void homeLinksOpenTheirStoreLinks() {
        click(R.id.rateUs);
        assertEquals(activity.getString(R.string.rate_us), next().getDataString());
        click(R.id.moreFreeApps);
        Intent moreApps = next();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals(activity.getString(R.string.more_apps), moreApps.getDataString());
        click(R.id.feedback);
        // Feedback is expected to open the same rate_us link as Rate Us.
        assertEquals(activity.getString(R.string.rate_us), next().getDataString());
    }

    @Test
    public void startOptionAndBackMoveOneScreenAtATime() {
        click(R.id.startbtn);
        assertTrue(current() instanceof ChoseOptionFragment);
        click(R.id.choseoption_btn1);
        assertTrue(current() instanceof ChoseNetworkFragment);
        // The network screen hides the fifth option that the option screen shows.
        assertEquals(View.GONE, activity.findViewById(R.id.choseoption_btn5).getVisibility());
        back();
        assertTrue(current() instanceof ChoseOptionFragment);
        back();
        assertTrue(current() instanceof HomeFragment);
        // Null here shows that none of the navigation clicks or back presses started an activity.
        assertNull(next());
    }

    @Test
    public void dialButtonKeepsTheHashAndShowsItsToast() {
        click(R.id.startbtn);
        click(R.id.choseoption_btn12);
        assertDial("*135*50#");
        // ShadowToast records toasts, so the dial's hint can be read without a window.
        assertEquals("After Dial Select Option 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsButtonSendsItsOwnTextNotAnEarlierOne() {
        click(R.id.startbtn);
        click(R.id.choseoption_btn3);
        assertSms("1233", "Rewards");
        click(R.id.choseoption_btn7);
        // btn7 has an empty body; getting "" rather than "Rewards" shows that btn3's text is not
        // kept for the next SMS.
        assertSms("5293", "");
    }

    @Test
    public void transferBalanceDialsTrimmedNumberAndAmount() {
        click(R.id.startbtn);
        click(R.id.choseoption_btn4);
        assertEquals("TRANSFER BALANCE", text(R.id.menuText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editText2).getVisibility());
        type(R.id.editText1, " 0501234567 ");
        // Both fields carry spaces on purpose: " 0501234567 " and " 10 " must become
        // "*121*0501234567*10#".
        type(R.id.editText2, " 10 ");
        click(R.id.submitbtn);
        assertDial("*121*0501234567*10#");
    }

    @Test
    public void callerTunesFormSendsCodeTo1560() {
        click(R.id.startbtn);
        click(R.id.choseoption_btn10);
        assertEquals("Register to caller tunes", text(R.id.menuText));
        assertEquals("Write Caller Tune Code Number", text(R.id.textView1));
        // A form with one input hides editText2, and only editText1 goes into the message "CT 42".
        assertEquals(View.GONE, activity.findViewById(R.id.editText2).getVisibility());
        type(R.id.editText1, " 42 ");
        click(R.id.submitbtn);
        assertSms("1560", "CT 42");
    }

    @Test
    public void offerFormDialsItsCode() {
        click(R.id.startbtn);
        click(R.id.choseoption_btn1);
        assertEquals("Get extra data", text(R.id.choseoption_btn3));
        click(R.id.choseoption_btn3);
        assertEquals("Get extra data", text(R.id.menuText));
        type(R.id.editText1, " 5 ");
        click(R.id.submitbtn);
        assertDial("*131*5#");
    }

    @Test
    public void loadedInterstitialShowsBeforeThePendingActionRuns() {
        click(R.id.startbtn);
        // Clearing the log first makes index 0 and 1 refer to what this click logged, not to
        // earlier entries under the same tag.
        ShadowLog.clear();
        click(R.id.choseoption_btn2);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("tag")) {
            messages.add(item.msg);
        }
        assertEquals("Interstitial ad displayed.", messages.get(0));
        assertEquals("Interstitial ad dismissed.", messages.get(1));
        // The dial comes after both log lines because the stub's show() dismisses synchronously,
        // so the pending action runs inside the click.
        assertDial("*135#");
        // Null shows the action ran once, not once before the ad and again after it.
        assertNull(next());
    }

    @Test
    public void withNoInterstitialLoadedTheActionRunsAtOnceAndLoadingTakesOneAtATime() throws Exception {
        // Fresh stub interstitials start unloaded and have no listener, so the next click has no
        // ad to wait for.
        interstitial("fbinterstitialAd").set(null, new InterstitialAd(activity, "unloaded"));
        interstitial("fbinterstitialAd2").set(null, new InterstitialAd(activity, "unloaded"));
        click(R.id.startbtn);
        click(R.id.choseoption_btn5);
        assertDial("155");

        MainActivity.loadFbInterstitialAd();
        assertTrue(isLoaded("fbinterstitialAd"));
        // One load call fills only the first unloaded interstitial; the second call is needed
        // before fbinterstitialAd2 is loaded.
        assertFalse(isLoaded("fbinterstitialAd2"));
        MainActivity.loadFbInterstitialAd();
        assertTrue(isLoaded("fbinterstitialAd2"));
    }

    @Test
    public void callAndSmsProceduresUseTheFragmentsOwnFields() {
        click(R.id.startbtn);
        click(R.id.choseoption_btn1);
        ChoseNetworkFragment fragment = (ChoseNetworkFragment) current();
        fragment.phoneNumber = "*100%23";
        fragment.smsNumber = "1355";
        fragment.smstext = "BAL";
        // The statics are still "0" from setUp, so dialing "*100#" shows the procedure used the
        // fragment's own phoneNumber.
        fragment.callProcedure();
        assertDial("*100#");
        fragment.smsProcedure();
        assertSms("1355", "BAL");
    }

    @Test
    public void callOrSmsDialsFirstThenSendsThenNothing() {
        MainActivity.phoneNumber = "155";
        MainActivity.smsNumber = "1355";
        MainActivity.smsText = "BAL";
        // Three calls check the order: the first dials phoneNumber, the second sends the SMS, the
        // third starts nothing.
        MainActivity.callOrSms();
        assertDial("155");
        MainActivity.callOrSms();
        assertSms("1355", "BAL");
        MainActivity.callOrSms();
        assertNull(next());
    }

    @Test
    public void recreationRestoresTheCurrentScreenOnly() {
        click(R.id.startbtn);
        // recreate() destroys and rebuilds the activity, so the old reference would point at a
        // dead instance.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof ChoseOptionFragment);
        // A single fragment after recreation means the restored screen was not stacked on top of a
        // new home screen; one banner child means no second AdView was added.
        assertEquals(1, MainActivity.fragmentManager.getFragments().size());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
        back();
        assertTrue(current() instanceof HomeFragment);
        // Back after recreation replaces rather than stacks, leaving only HomeFragment.
        assertEquals(1, MainActivity.fragmentManager.getFragments().size());
    }
}
