/*
 * Holds, unchanged after construction, the eight parameters of the three checks. The getters are
 * read by the FlagCheck checks: the limits by check_Limitation, errornum, quantilenum, quantil and
 * factor by check_Error, and stdnum and stdfactor by check_StandardDeviation.
 */
package renririx;

/**
 * The settings of the quality-control checks, in the order qaqc.flagset passes them.
 */
public class FlagSetting {
    private final double minlim;
    private final double maxlim;
    /**
     * FlagCheck halves the three counts with integer division and builds windows of 2 * half + 1
     * places, so an even count acts like the next odd one: both 10 and 11 span 11 places.
     */
    private final int errornum;
    private final int quantilenum;
    private final double quantil;
    private final double factor;
    private final int stdnum;
    private final double stdfactor;

    public FlagSetting(double minlim, double maxlim, int errornum, int quantilenum, double quantil,
            double factor, int stdnum, double stdfactor) {
        this.minlim = minlim;
        this.maxlim = maxlim;
        this.errornum = errornum;
        this.quantilenum = quantilenum;
        this.quantil = quantil;
        this.factor = factor;
        this.stdnum = stdnum;
        this.stdfactor = stdfactor;
    }

    public double getMinlim() {
        return minlim;
    }

    public double getMaxlim() {
        return maxlim;
    }

    public int getErrornum() {
        return errornum;
    }

    public int getQuantilenum() {
        return quantilenum;
    }

    public double getQuantil() {
        return quantil;
    }

    public double getFactor() {
        return factor;
    }

    public int getStdnum() {
        return stdnum;
    }

    public double getStdfactor() {
        return stdfactor;
    }
}
