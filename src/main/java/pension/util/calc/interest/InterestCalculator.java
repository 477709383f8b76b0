package pension.util.calc.interest;

/**
 * The February interest of the pension account.
 */
public class InterestCalculator {

    /**
     * Interest on the balance that stood before the last months contributions. Example: a total of
     * 507,272 after two contributions of 3,636 at 6.9415 % gives 500,000 * 6.9415 / 100 = 34,708.
     *
     * @param contribution the monthly contribution
     * @param months       how many of the latest contributions the balance leaves out
     * @param total        the balance after those contributions
     * @param rate         the yearly rate
     * @param scale        what the rate is a part of, 100 for percent
     */
    public static double calculate(double contribution, int months, double total, double rate, double scale) {
        return Math.round((total - contribution * months) * rate / scale);
    }
}
