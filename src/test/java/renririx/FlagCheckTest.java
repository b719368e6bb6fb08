/*
 * Tests FlagCheck directly, without the script layer. They cover the limit check at its bounds and
 * on NaN, and the error check on a sine wave with one spike and one point excluded by hand. They
 * also run the loading compensation on made-up filter spots, plain, refined, smoothed and with no
 * spot change.
 */
package renririx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FlagCheckTest {
    /**
     * The same values qaqc.flagset() gives by default, as QaqcTest confirms.
     */
    private static final FlagSetting DEFAULTS = new FlagSetting(-10000, 50000, 11, 21, 0.9, 2.3, 29, 3);

    private static double[] wave(int n) {
        double[] data = new double[n];
        for (int i = 0; i < n; i++) {
            data[i] = 10 + Math.sin(i * 0.7);
        }
        return data;
    }

    @Test
    public void limitationKeepsBoundsAndFlagsNaN() {
        FlagSetting fs = new FlagSetting(0, 10, 11, 21, 0.9, 2.3, 29, 3);
        assertEquals(Arrays.asList("L", "V0", "V0", "V0", "L", "L"),
                FlagCheck.check_Limitation(new double[]{-0.1, 0, 5, 10, 10.1, Double.NaN}, fs));
    }

    @Test
    public void errorFlagsSpikeOnlyAmongValidPoints() {
        double[] data = wave(40);
        data[20] += 5;
        // The point is in limits but is set to "L" by hand, so check_Error must keep its code and
        // must not let its value reach the windows of its neighbours.
        data[10] = 1000;
        List<String> fcodes = new ArrayList<>(FlagCheck.check_Limitation(data, DEFAULTS));
        fcodes.set(10, "L");
        FlagCheck.check_Error(data, DEFAULTS, fcodes);
        List<String> expected = new ArrayList<>(FlagCheck.check_Limitation(wave(40), DEFAULTS));
        expected.set(10, "L");
        expected.set(20, "E");
        assertEquals(expected, fcodes);
    }

    /** Three filter spots measuring a constant 100 as 100 / (1 + 0.005 * atn), the last scaled. */
    private static double[][] spots(double lastScale) {
        double[] bc = new double[30], atn = new double[30];
        for (int i = 0; i < 30; i++) {
            // atn climbs 5, 15, ... 95 and drops back to 5 at indices 10 and 20, which makes
            // exactly two spot changes.
            atn[i] = 5 + 10 * (i % 10);
            bc[i] = 100 / (1 + 0.005 * atn[i]) * (i >= 20 ? lastScale : 1);
        }
        return new double[][]{bc, atn};
    }

    @Test
    public void loadingEffectRefineSmoothAndSpots() {
        // Halving the last spot drives the second k negative. refine must then replace it with the
        // mean of the usable k, here only the first.
        double[][] s = spots(0.5);
        double[][] raw = FlagCheck.bc_loading_effect(s[0], s[1], 1, false, false, 2);
        assertTrue(raw[1][1] < 0);
        assertEquals(s[0][10] * (1 + raw[1][1] * s[1][10]), raw[0][10], 1e-12);
        // Index 20, at the last change, still takes cp[1], because the index into cp is capped at
        // m - 1. Index 9, before any change, takes cp[0].
        assertEquals(s[0][20] * (1 + raw[1][1] * s[1][20]), raw[0][20], 1e-12);
        assertEquals(s[0][9] * (1 + raw[1][0] * s[1][9]), raw[0][9], 1e-12);
        double[] refined = FlagCheck.bc_loading_effect(s[0], s[1], 1, true, false, 2)[1];
        assertArrayEquals(new double[]{raw[1][0], raw[1][0]}, refined, 0);
        double[] smoothed = FlagCheck.bc_loading_effect(s[0], s[1], 1, false, true, 2)[1];
        double mean = (raw[1][0] + raw[1][1]) / 2;
        // smoothnum 2 gives half 1, so with two k each window covers both, and both become their
        // mean.
        assertArrayEquals(new double[]{mean, mean}, smoothed, 1e-15);
    }

    @Test
    public void loadingEffectWithoutSpotChange() {
        // atn never drops, so there is no k and bc comes back unchanged.
        double[] bc = {1, 2, 3}, atn = {1, 2, 3};
        double[][] r = FlagCheck.bc_loading_effect(bc, atn, 4, true, true, 10);
        assertArrayEquals(bc, r[0], 0);
        assertEquals(0, r[1].length);
    }
}
