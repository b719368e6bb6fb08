package renririx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The quality-control checks behind the qaqc module. Flag codes: "V0" valid, "L" outside the
 * limits, "E" fails the error check, "VU" fails the standard-deviation check.
 */
public class FlagCheck {

    /** One code per value: "V0" where minlim &lt;= value &lt;= maxlim, else "L" (NaN included). */
    public static List<String> check_Limitation(double[] data, FlagSetting fs) {
        List<String> fcodes = new ArrayList<>(data.length);
        for (double v : data) {
            fcodes.add(v >= fs.getMinlim() && v <= fs.getMaxlim() ? "V0" : "L");
        }
        return fcodes;
    }

    /**
     * Flags "E" each "V0" point whose distance from the median of its window is more than factor
     * times the quantil quantile of those distances around it. Only "V0" points take part.
     */
    public static void check_Error(double[] data, FlagSetting fs, List<String> fcodes) {
        boolean[] valid = valid(data, fcodes);
        double[] d = new double[data.length];
        for (int i = 0; i < data.length; i++) {
            if (valid[i]) {
                d[i] = Math.abs(data[i] - quantile(window(data, valid, i, fs.getErrornum() / 2), 0.5));
            }
        }
        for (int i = 0; i < data.length; i++) {
            if (valid[i] && d[i] > fs.getFactor()
                    * quantile(window(d, valid, i, fs.getQuantilenum() / 2), fs.getQuantil())) {
                fcodes.set(i, "E");
            }
        }
    }

    /**
     * Flags "VU" each "V0" point farther from the mean of the "V0" values around it than stdfactor
     * times their standard deviation.
     */
    public static void check_StandardDeviation(double[] data, FlagSetting fs, List<String> fcodes) {
        boolean[] valid = valid(data, fcodes);
        for (int i = 0; i < data.length; i++) {
            if (!valid[i]) {
                continue;
            }
            double[] w = window(data, valid, i, fs.getStdnum() / 2);
            double mean = mean(w, 0, w.length), var = 0;
            for (double v : w) {
                var += (v - mean) * (v - mean) / w.length;
            }
            if (Math.abs(data[i] - mean) > fs.getStdfactor() * Math.sqrt(var)) {
                fcodes.set(i, "VU");
            }
        }
    }

    /**
     * Aethalometer filter-loading compensation, cbc = bc * (1 + k * atn), with one k for each
     * filter spot change (where atn drops).
     *
     * @return {cbc, cp}: the compensated data and the k of each spot change
     */
    public static double[][] bc_loading_effect(double[] bc, double[] atn, int avenum, boolean refine,
            boolean smooth, int smoothnum) {
        int n = bc.length;
        List<Integer> changes = new ArrayList<>();
        for (int c = 1; c < n; c++) {
            if (atn[c] < atn[c - 1]) {
                changes.add(c);
            }
        }
        int m = changes.size();
        double[] cp = new double[m];
        for (int j = 0; j < m; j++) {
            int c = changes.get(j);
            int before = Math.max(c - avenum, j > 0 ? changes.get(j - 1) : 0);
            int after = Math.min(c + avenum, j < m - 1 ? changes.get(j + 1) : n);
            double bcb = mean(bc, before, c), atnb = mean(atn, before, c);
            double bca = mean(bc, c, after), atna = mean(atn, c, after);
            cp[j] = (bca - bcb) / (bcb * atnb - bca * atna);
        }
        if (refine) {
            double sum = 0;
            int count = 0;
            for (double k : cp) {
                if (usable(k)) {
                    sum += k;
                    count++;
                }
            }
            for (int j = 0; j < m; j++) {
                if (!usable(cp[j])) {
                    cp[j] = sum / count;
                }
            }
        }
        if (smooth) {
            double[] k = cp.clone();
            for (int j = 0; j < m; j++) {
                int from = Math.max(0, j - smoothnum / 2), to = Math.min(m, j + smoothnum / 2 + 1);
                cp[j] = mean(k, from, to);
            }
        }
        double[] cbc = new double[n];
        for (int i = 0, j = 0; i < n; i++) {
            while (j < m && changes.get(j) <= i) {
                j++;
            }
            cbc[i] = m == 0 ? bc[i] : bc[i] * (1 + cp[Math.min(j, m - 1)] * atn[i]);
        }
        return new double[][]{cbc, cp};
    }

    /** A k that refine keeps: finite and not negative. */
    private static boolean usable(double k) {
        return k >= 0 && !Double.isInfinite(k);
    }

    private static boolean[] valid(double[] data, List<String> fcodes) {
        boolean[] valid = new boolean[data.length];
        for (int i = 0; i < data.length; i++) {
            valid[i] = "V0".equals(fcodes.get(i));
        }
        return valid;
    }

    /** The values of the valid points within half places of i. */
    private static double[] window(double[] values, boolean[] valid, int i, int half) {
        double[] w = new double[2 * half + 1];
        int count = 0;
        for (int j = Math.max(0, i - half); j <= Math.min(values.length - 1, i + half); j++) {
            if (valid[j]) {
                w[count++] = values[j];
            }
        }
        return Arrays.copyOf(w, count);
    }

    /** Linear between the sorted values around position q * (n - 1). */
    private static double quantile(double[] values, double q) {
        double[] s = values.clone();
        Arrays.sort(s);
        double pos = q * (s.length - 1);
        int lo = (int) Math.floor(pos), hi = (int) Math.ceil(pos);
        return s[lo] + (pos - lo) * (s[hi] - s[lo]);
    }

    private static double mean(double[] values, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += values[i];
        }
        return sum / (to - from);
    }
}
