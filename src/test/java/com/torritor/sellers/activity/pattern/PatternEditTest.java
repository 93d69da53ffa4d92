/*
 * Drives the sample-quote form under Robolectric with a paused main looper: creating a quote,
 * editing one from the list, adding a new other cost, importing a sample, and leaving the cloth
 * picker. setUp changes the seed so that quote P-001 has one cloth line and one process and sample
 * P-002 has three of a cloth. This lets the sums the form shows be traced: 2 × 4.50 = 9.00, 1 ×
 * 4.50 = 4.50, 4.50 + 0.30 = 4.80 and 3 × 4.50 = 13.50. Each picker screen is started from the
 * form and worked through, and after its own back or save its result is handed back with
 * AppRunner.returnResult. Saves are checked on the PatternOffer records the server holds for the
 * session.
 */
package com.torritor.sellers.activity.pattern;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new sample quote: its product, cloth and process picked on the form, its cost summed, saved to the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatternEditTest {

    /**
     * Started in setUp with the changed seed and stopped in tearDown; its two PatternOffer records
     * are the baseline for the size checks.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // quote P-001 with one black Cotton jersey at 4.50 and the sewing process
        server = AppRunner.startServer(seed -> {
            // The seed callback edits the tables' JSON in place; index 0 of PatternOffer is the
            // quote the list shows as P-001, and its cloth and cost_class arrays are replaced
            // outright.
            JsonObject quote = seed.getAsJsonObject("tables").getAsJsonArray("PatternOffer").get(0).getAsJsonObject();
            // One line of quantity 1 at 4.5, so the edited quote's total cost reads 1 × 4.50 =
            // 4.50 before anything is added.
            quote.add("cloth", com.google.gson.JsonParser.parseString("[{\"cloth_id\": 1, \"color_id\": 1, \"quantity\": 1, \"price\": 4.5}]"));
            // cost_class_id 2 is also the id the new quote's Sewing line is saved with in the
            // first test.
            quote.add("cost_class", com.google.gson.JsonParser.parseString("[{\"cost_class_id\": 2}]"));
            // sample P-002 with three of the black Cotton jersey at 4.50
            seed.getAsJsonObject("tables").getAsJsonArray("Pattern").get(1).getAsJsonObject()
                    .add("cloth", com.google.gson.JsonParser.parseString("[{\"cloth_id\": 1, \"color_id\": 1, \"quantity\": 3, \"price\": 4.5}]"));
        });
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The view with that id in the open windows (the keypad popup); null if none. */
    private static View inWindows(int id) {
        // Searches every window root, not just the activity's, because the keypad popup sits in a
        // window of its own.
        for (View root : AppRunner.windows()) {
            // The first window that holds the id wins; later windows are not searched.
            if (root.findViewById(id) != null) return root.findViewById(id);
        }
        return null;
    }


    /** The text view under the root that shows the word (not a description); null if none. */
    private static TextView word(View root, String text) {
        // Matches the view's own text exactly, so a content description or a partial text does not
        // count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // Depth-first through the children of view groups; the loop condition stops at once for
        // views that are not groups.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = word(((android.view.ViewGroup) root).getChildAt(i), text);
            // The first match in tree order is returned, so an earlier view with the same word
            // hides later ones.
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text on the screen and, when the tap finishes it, hands its result back to the form. */
    private static void pick(PatternEditActiivty form, android.app.Activity screen, String text) {
        // The picker's rows fill after it opens, so the wait comes before the tap looks the text
        // up again.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(screen.getWindow().getDecorView(), text) != null));
        AppRunner.tap(AppRunner.withText(screen.getWindow().getDecorView(), text), false);
        // The tap finishes the picker, and returnResult then hands its result to the form, since
        // the picker runs under a controller of its own.
        AppRunner.returnResult(form, screen);
    }

    /** The quote list's Edit on P-001: its form. */
    private static PatternEditActiivty editP001() {
        // Login, then the more menu, then the quote list, each opened from the screen before.
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        PatternActivity list = AppRunner.open(menu, R.id.home_pattern_quote_text, PatternActivity.class).get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_pattern_quote_list);
        // The quote rows fill from the server, so the test waits until a row numbered P-001 is
        // bound.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_pattern_quote_no, "P-001") != null));
        View row = AppRunner.findText(rows, R.id.tv_pattern_quote_no, "P-001");
        while (row.getParent() != rows) row = (View) row.getParent();
        // The loop above climbed from the number's text view to the row that is a direct child of
        // the list, so this edit button belongs to P-001's row and not another one.
        row.findViewById(R.id.tv_pattern_quote_edit).performClick();
        PatternEditActiivty form = AppRunner.started(PatternEditActiivty.class);
        return form;
    }

    @Test
    public void newQuoteIsSavedWithItsClothAndProcess() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        // A printer id is set here, so the saved dialog's Print below goes to the cloud printer;
        // the other-cost test sets none and gets the printer settings screen.
        UserPrefs.setPrinterId("P1");
        PatternEditActiivty form = AppRunner.open(menu, R.id.home_pattern_add_text, PatternEditActiivty.class).get();
        TextView cost = form.findViewById(R.id.tv_total_cost);
        // the defaults of a new quote loaded
        assertTrue(AppRunner.waitFor(() -> cost.getText().length() > 0));
        // nothing picked: the app's own message, nothing saved
        AppRunner.click(form, R.id.tv_title_right);
        // Read straight after the click, without waiting: an empty product is refused with this
        // toast before anything is sent.
        assertEquals("Please add product", ShadowToast.getTextOfLatestToast());

        // the picker offers only products without a sample: A050
        AppRunner.click(form, R.id.tv_product);
        // Only products without a sample are offered, so A050 is the one the picker lists for a
        // new quote.
        pick(form, AppRunner.started(SelectSingleActivity.class), "A050");
        assertEquals("A050", ((TextView) form.findViewById(R.id.tv_product)).getText().toString());

        // 2 of the black Cotton jersey at 4.50
        AppRunner.click(form, R.id.iv_add_cloth);
        PatternAddStuffActivity cloth = AppRunner.started(PatternAddStuffActivity.class);
        // The cloth rows are bound after the screen opens; the Black colour row is both the thing
        // waited for and the one given a quantity below.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(cloth.getWindow().getDecorView(), R.id.tv_pattern_cloth_item_color, "Black") != null));
        // its tabs, Cloth selected: the two fills differ, and each label's colour differs from its fill
        TextView clothTab = cloth.findViewById(R.id.tv_pattern_add_view), selectedTab = cloth.findViewById(R.id.tv_pattern_add_list);
        // Reads the corner pixel of each tab's background, which has to be a BitmapDrawable, or
        // the cast throws.
        int clothFill = ((BitmapDrawable) clothTab.getBackground()).getBitmap().getPixel(0, 0);
        int selectedFill = ((BitmapDrawable) selectedTab.getBackground()).getBitmap().getPixel(0, 0);
        // The two fills must differ from each other, and each fill from its own label colour, so
        // the selected tab is told apart and both labels can be seen.
        assertTrue(clothFill != selectedFill && clothFill != clothTab.getCurrentTextColor() && selectedFill != selectedTab.getCurrentTextColor());
        // the cloth is counted in its own unit, m
        View jersey = (View) AppRunner.findText(cloth.getWindow().getDecorView(), R.id.tv_item_pattern_accessory_accessory_name, "Cotton jersey").getParent();
        // The jersey's row shows its own unit m beside the name, found through the name's parent
        // row.
        assertEquals("m", ((TextView) jersey.findViewById(R.id.tv_item_pattern_accessory_util_name)).getText().toString());
        View black = (View) AppRunner.findText(cloth.getWindow().getDecorView(), R.id.tv_pattern_cloth_item_color, "Black").getParent();
        AppRunner.tap(black.findViewById(R.id.tv_pattern_cloth_item_desage), false);
        // Tapping the dosage field opens the keypad popup, which inWindows finds in its own
        // window.
        assertTrue(AppRunner.waitFor(() -> inWindows(R.id.key_digit_2) != null));
        inWindows(R.id.key_digit_2).performClick();
        // The digit 2 and then key_clear on the keypad leave the quantity of 2 that the saved
        // cloth line carries later.
        inWindows(R.id.key_clear).performClick();
        AppRunner.click(cloth, R.id.ib_pattern_add_back);
        // The back of the cloth picker is pressed first, and only then is its result handed to the
        // form.
        AppRunner.returnResult(form, cloth);

        AppRunner.click(form, R.id.iv_add_process);
        NewProcessActivity process = AppRunner.started(NewProcessActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(process.getWindow().getDecorView(), "Sewing") != null));
        View sewing = (View) AppRunner.withText(process.getWindow().getDecorView(), "Sewing").getParent();
        // Each process row has a select_cb box, found from the row that holds the Sewing text.
        sewing.findViewById(R.id.select_cb).performClick();
        AppRunner.click(process, R.id.left_view);
        AppRunner.returnResult(form, process);
        // Two of the cloth at 4.50 make 9.00, and adding Sewing leaves the total unchanged.
        assertEquals("9.00", cost.getText().toString());

        AppRunner.click(form, R.id.tv_title_right);
        // Two seeded quotes plus the new one make three records; index 2 is the new quote.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "PatternOffer").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "PatternOffer").get(2).getAsJsonObject();
        // The picked product goes out as product_id 3 and the cloth line as cloth_id 1 with
        // quantity 2, as asserted below.
        assertEquals("3", saved.get("product_id").getAsString());
        JsonObject line = saved.getAsJsonArray("cloth").get(0).getAsJsonObject();
        assertEquals("1", line.get("cloth_id").getAsString());
        assertEquals("2", line.get("quantity").getAsString());
        assertEquals("2", saved.getAsJsonArray("cost_class").get(0).getAsJsonObject().get("cost_class_id").getAsString());
        // The total is saved as the same two-decimal string the form shows.
        assertEquals("9.00", saved.get("total_cost").getAsString());

        // the saved dialog's Print sends the quote's view to the cloud printer
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("P-003") != null));
        // The saved dialog shows the new number P-003 first; its Print button is tapped once that
        // number is shown.
        AppRunner.tap(AppRunner.shown("Print"), false);
        // The cloud print record names view id 3, the id of the new quote numbered P-003.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("PatternOffer/view/id/3")));
    }

    @Test
    public void aQuoteIsEditedFromTheList() {
        PatternEditActiivty form = editP001();
        // The edit form loads P-001 from the server: its product A100 and the seeded cost of 1 ×
        // 4.50.
        assertEquals("A100", ((TextView) form.findViewById(R.id.tv_product)).getText().toString());
        assertEquals("4.50", ((TextView) form.findViewById(R.id.tv_total_cost)).getText().toString());

        // a process added to the quote
        AppRunner.click(form, R.id.iv_add_process);
        NewProcessActivity process = AppRunner.started(NewProcessActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(process.getWindow().getDecorView(), "Cutting") != null));
        ((View) AppRunner.withText(process.getWindow().getDecorView(), "Cutting").getParent()).findViewById(R.id.select_cb).performClick();
        AppRunner.click(process, R.id.left_view);
        // Adding Cutting makes two processes, seeded Sewing and Cutting, which the wait after
        // saving checks.
        AppRunner.returnResult(form, process);
        // the bottom bar's margin dialog: each field beside its label; 50 % on the cost of 4.50 gives 6.75
        AppRunner.click(form, R.id.ll_bottom);
        View rateLabel = AppRunner.shown("Profit rate (%)");
        // The rate field is found from the label's root view, and its parent must be the label's
        // parent, so the field sits beside its label.
        EditText rate = rateLabel.getRootView().findViewById(R.id.cet_dialog_profit_rate);
        assertEquals(rateLabel.getParent(), rate.getParent());
        AppRunner.type(rate, "50");
        AppRunner.tap(AppRunner.shown("OK"), false);
        // A 50 % rate on the cost of 4.50 gives 4.50 × 1.5 = 6.75 in tv_consult_offer_money.
        assertTrue(AppRunner.waitFor(() -> "6.75".equals(((TextView) form.findViewById(R.id.tv_consult_offer_money)).getText().toString())));
        AppRunner.click(form, R.id.tv_title_right);
        // The save of this quote updates record 0, so the test waits for its cost_class array to
        // reach two entries.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "PatternOffer").get(0).getAsJsonObject().getAsJsonArray("cost_class").size() == 2));
        JsonObject saved = server.records(UserPrefs.getSession(), "PatternOffer").get(0).getAsJsonObject();
        // Rate and offer checked as one string so a single failure shows both values.
        assertEquals("50 6.75", saved.get("pattern_rate").getAsString() + " " + saved.get("consult_offer_money").getAsString());
        // Quantity and total are unchanged: the margin raises the offer, not the cost.
        assertEquals("1", saved.getAsJsonArray("cloth").get(0).getAsJsonObject().get("quantity").getAsString());
        assertEquals("4.50", saved.get("total_cost").getAsString());
        // Still two records, so the edit updated P-001 instead of appending a quote.
        assertEquals(2, server.records(UserPrefs.getSession(), "PatternOffer").size());
        // the saved dialog's Share fetches the quote's share page and hands it to WeChat, which this phone lacks
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Share") != null));
        AppRunner.tap(AppRunner.shown("Share"), false);
        // WeChat is not installed on the device, so the share ends in this toast.
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aNewOtherCostCountsInTheQuote() {
        PatternEditActiivty form = editP001();

        // the other costs on offer, then a new one made from there: Hang tags, Ironing, 0.30
        AppRunner.click(form, R.id.iv_add_other_cost);
        PatternAddStuffActivity costs = AppRunner.started(PatternAddStuffActivity.class);
        // The other costs already on offer, Shipping among them, must be listed before a new one
        // is made there.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(costs.getWindow().getDecorView(), "Shipping") != null));
        // Two seconds of main-looper time pass before each next click, keeping clicks apart in
        // time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(costs, R.id.btn_title_add);
        PatternNewCostActivity cost = AppRunner.started(PatternNewCostActivity.class);
        AppRunner.type(cost, R.id.et_cost_name, "Hang tags");
        // 0.3 is typed; the quote later shows it as 0.30 in the sum 4.50 + 0.30 = 4.80.
        AppRunner.type(cost, R.id.et_price, "0.3");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(cost, R.id.tv_cost_class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Ironing") != null));
        AppRunner.tap(AppRunner.shown("Ironing"), false);
        // The chosen class must show in the form's field once the tap on Ironing has gone through.
        assertEquals("Ironing", ((TextView) cost.findViewById(R.id.tv_cost_class)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // a unit typed in the unit picker and added there comes back to the form
        AppRunner.click(cost, R.id.tv_unit);
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Unit") != null));
        // The unit picker's own search field and add button, reached from the root view of the
        // picker's "Unit" title.
        AppRunner.type(AppRunner.shown("Unit").getRootView().findViewById(R.id.et_multiple_search), "Bundle");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.tap(AppRunner.shown("Unit").getRootView().findViewById(R.id.btn_title_add), false);
        // The unit added in the picker comes back to tv_unit, as asserted by this wait.
        assertTrue(AppRunner.waitFor(() -> "Bundle".equals(((TextView) cost.findViewById(R.id.tv_unit)).getText().toString())));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(cost, R.id.btn_save);
        // held, synced to the phone, and handed back to the picker, which takes one of it
        assertTrue(AppRunner.waitFor(cost::isFinishing));
        // The new cost is handed to the picker, which takes one of it, as tv_pattern_add_num reads
        // 1.
        AppRunner.returnResult(costs, cost);
        assertEquals("1", ((TextView) costs.findViewById(R.id.tv_pattern_add_num)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(costs, R.id.ib_pattern_add_back);
        AppRunner.returnResult(form, costs);
        // The new cost must appear as a row of recycler_other_cost before the total is checked.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(form.findViewById(R.id.recycler_other_cost), R.id.tv_name, "Hang tags") != null));
        // One Hang tags at 0.30 on top of the seeded 4.50 gives 4.80.
        assertEquals("4.80", ((TextView) form.findViewById(R.id.tv_total_cost)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(form, R.id.tv_title_right);
        // Record 0 is P-001, updated in place; the wait holds until it carries a cost_setting
        // array.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "PatternOffer").get(0).getAsJsonObject().has("cost_setting")));
        JsonObject saved = server.records(UserPrefs.getSession(), "PatternOffer").get(0).getAsJsonObject();
        JsonObject line = saved.getAsJsonArray("cost_setting").get(0).getAsJsonObject();
        // The saved line carries cost_setting_id 3 and quantity 1.
        assertEquals("3", line.get("cost_setting_id").getAsString());
        assertEquals("1", line.get("quantity").getAsString());
        assertEquals("4.80", saved.get("total_cost").getAsString());
        // no printer chosen: the saved dialog's Print opens the quote's view, which prints once the quote has come and so asks for a printer
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Print") != null));
        AppRunner.tap(AppRunner.shown("Print"), false);
        AppRunner.started(ProductInfoActivity2.class);
        // With no printer id set in this test, the view screen starts first and the print settings
        // screen follows.
        AppRunner.started(PrintSettingActivity.class);
    }

    @Test
    public void aSampleIsImportedIntoANewQuote() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        // A new quote with no product; its tv_pattern_no field is where a sample is imported from.
        PatternEditActiivty form = AppRunner.open(menu, R.id.home_pattern_add_text, PatternEditActiivty.class).get();
        TextView cost = form.findViewById(R.id.tv_total_cost);
        assertTrue(AppRunner.waitFor(() -> cost.getText().length() > 0));
        // "Import the sample": the samples' numbers, P-002 picked; its cloth line fills the form
        AppRunner.click(form, R.id.tv_pattern_no);
        pick(form, AppRunner.started(SelectPatternActivity.class), "P-002");
        // P-002's three of the cloth at 4.50 give 3 × 4.50 = 13.50, and this wait holds until the
        // form has summed them.
        assertTrue(AppRunner.waitFor(() -> "13.50".equals(cost.getText().toString())));
        assertEquals("P-002", ((TextView) form.findViewById(R.id.tv_pattern_no)).getText().toString());
        // The imported cloth line shows its colour Black in recycler_cloth.
        assertTrue(AppRunner.findText(form.findViewById(R.id.recycler_cloth), R.id.tv_name, "Black") != null);
    }

    @Test
    public void theClothPickersBackTakesATapOnItsWord() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        PatternEditActiivty form = AppRunner.open(menu, R.id.home_pattern_add_text, PatternEditActiivty.class).get();
        AppRunner.click(form, R.id.iv_add_cloth);
        PatternAddStuffActivity cloth = AppRunner.started(PatternAddStuffActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(cloth.getWindow().getDecorView(), R.id.tv_pattern_cloth_item_color, "Black") != null));
        // the back button is a placeholder square: its word shows beside it, and a finger on the word goes back
        View word = word(cloth.getWindow().getDecorView(), "Back");
        // The Back word must be found by its exact text and be shown on screen, not just present
        // in the tree.
        assertTrue(word != null && word.isShown());
        AppRunner.touch(word);
        // A touch on the word, not a click on a view, must be enough to finish the picker.
        assertTrue(AppRunner.waitFor(cloth::isFinishing));
    }
}
