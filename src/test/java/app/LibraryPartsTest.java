/*
 * Robolectric unit tests for shared helpers: how SimpleSQLiteQuery maps Java argument types to
 * bind calls, integer rounding and clamped interpolation in AnimationUtils, ArgbEvaluator
 * blending, the ColorUtils palette layout, and per-column offsets from GridSpacingItemDecoration
 * in a two-column grid. Each test builds its own inputs and checks exact values, so any change to
 * rounding or ordering in those helpers shows up here.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationUtils;
import app.animation.ArgbEvaluator;
import app.common2.ColorUtils;
import app.common2.GridSpacingItemDecoration;
import app.sqlite.SimpleSQLiteQuery;
import app.sqlite.SupportSQLiteProgram;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** Records each bind call as "kind@index=value". */
    static class RecordingProgram implements SupportSQLiteProgram {
        /**
         * Calls are kept in order so a test can check both the index and the sequence of binds.
         */
        final List<String> calls = new ArrayList<>();

        public void bindBlob(int i, byte[] b) { calls.add("blob@" + i + "=" + b.length); }
        public void bindDouble(int i, double d) { calls.add("double@" + i + "=" + d); }
        public void bindLong(int i, long l) { calls.add("long@" + i + "=" + l); }
        public void bindNull(int i) { calls.add("null@" + i); }
        public void bindString(int i, String s) { calls.add("string@" + i + "=" + s); }
        public void close() {}
    }

    @Test
    public void simpleQueryBindsEachTypeAtOneBasedIndexes() {
        RecordingProgram program = new RecordingProgram();
        // Covers each argument kind: float and double bind as double; long, int, short and byte
        // bind as long; true and false bind as 1 and 0; a byte array binds as a blob; null uses
        // bindNull.
        new SimpleSQLiteQuery("SELECT ?", new Object[]{null, new byte[3], 1.5f, 2.5d, 3L, 4, (short) 5, (byte) 6, "x", true, false})
                .bindTo(program);
        assertEquals(List.of("null@1", "blob@2=3", "double@3=1.5", "double@4=2.5", "long@5=3", "long@6=4", "long@7=5",
                "long@8=6", "string@9=x", "long@10=1", "long@11=0"), program.calls);

        RecordingProgram none = new RecordingProgram();
        // A query built without arguments makes no bind calls.
        new SimpleSQLiteQuery("SELECT 1").bindTo(none);
        assertTrue(none.calls.isEmpty());

        RecordingProgram bad = new RecordingProgram();
        try {
            // Binding runs in order and stops at the first unsupported type, so the string at
            // index 1 is already bound when the Character throws.
            SimpleSQLiteQuery.bind(bad, new Object[]{"a", 'c'});
            fail("a Character is not bindable");
        } catch (IllegalArgumentException expected) {
            assertEquals(List.of("string@1=a"), bad.calls);
        }
    }

    @Test
    public void animationUtilsRoundsAndClamps() {
        // 0 + 10 * 0.25 = 2.5 comes out as 3, and 10 - 10 * 0.25 = 7.5 comes out as 8, so both
        // halves round up.
        assertEquals(3, AnimationUtils.lerpInt(0, 10, 0.25f));
        assertEquals(8, AnimationUtils.lerpInt(10, 0, 0.25f));
        // For the range 0.2 to 0.6, a fraction below it gives the start value 10, one above it
        // gives the end value 20, and 0.4, halfway through, gives 15.
        assertEquals(10f, AnimationUtils.interpolateClamped(10f, 20f, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(20f, AnimationUtils.interpolateClamped(10f, 20f, 0.2f, 0.6f, 0.9f), 0f);
        assertEquals(15f, AnimationUtils.interpolateClamped(10f, 20f, 0.2f, 0.6f, 0.4f), 1e-5f);
    }

    @Test
    public void argbEvaluatorBlendsInLinearSpace() {
        ArgbEvaluator evaluator = ArgbEvaluator.getInstance();
        // The midpoint of black and white is 0xBA per channel rather than 0x80 because the
        // channels are mixed in linear light and converted back.
        assertEquals(0xFFBABABA, evaluator.evaluate(0.5f, Color.BLACK, Color.WHITE));
        assertEquals(Color.BLACK, evaluator.evaluate(0f, Color.BLACK, Color.WHITE));
        // Alpha is blended directly, so 0 and 0xFF at 0.5 give 0x80, while the colour channels
        // stay 0.
        assertEquals(0x80000000, (int) evaluator.evaluateArgb(0.5f, 0x00000000, 0xFF000000));
    }

    @Test
    public void colorPaletteHasHuesShadesGraysThenWhite() {
        ArrayList palette = ColorUtils.getColorPalette();
        // Fixes the palette size and landmark positions; EditTemplateActivity shows palette entry
        // i at swatch position i + 1, so this order is what users see.
        assertEquals(125, palette.size());
        assertEquals(Color.RED, palette.get(0));
        assertEquals(Color.RED, palette.get(18));
        assertEquals(Color.BLACK, palette.get(114));
        assertEquals(Color.WHITE, palette.get(124));
    }

    private static Rect[] offsets(boolean includeEdge) {
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        // Two columns of 100px items in a 400x800 view, so all four items are laid out and receive
        // offsets.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(v) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 4; }
        });
        // Spacing 30 across 2 columns gives each column 15 on the side it shares with the other
        // column.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 30, includeEdge);
        recycler.addItemDecoration(decoration);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 400, 800);
        Rect[] result = new Rect[recycler.getChildCount()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new Rect();
            decoration.getItemOffsets(result[i], recycler.getChildAt(i), recycler, new RecyclerView.State());
        }
        return result;
    }

    @Test
    public void gridSpacingSplitsGapsByColumn() {
        Rect[] edge = offsets(true);
        assertEquals(4, edge.length);
        // With edges, the outer side gets the full 30 and the shared side gets 15; only the first
        // row gets top spacing, and every item gets 30 below.
        assertEquals(new Rect(30, 30, 15, 30), edge[0]);
        assertEquals(new Rect(15, 30, 30, 30), edge[1]);
        assertEquals(new Rect(30, 0, 15, 30), edge[2]);

        Rect[] inner = offsets(false);
        // Without edges, outer sides get 0 and the shared side gets 15; only rows after the first
        // get 30 on top.
        assertEquals(new Rect(0, 0, 15, 0), inner[0]);
        assertEquals(new Rect(15, 0, 0, 0), inner[1]);
        assertEquals(new Rect(0, 30, 15, 0), inner[2]);
    }
}
