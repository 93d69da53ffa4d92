/*
 * Performs decimal arithmetic on numeric strings with BigDecimal, so results carry no binary
 * floating-point error. Each method maps an empty string or the literal text "null" to "0", passes
 * every operand through StringUtils.toPlainNumber, parses it, and returns BigDecimal.toString() of
 * the result. The division methods instead return "" when StringUtils.isZero reports a zero
 * divisor, and all the rounding overloads of divide end in the four-argument one. Operands that
 * still fail to parse throw NumberFormatException to the caller.
 */
package app.util;
import util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalMath {

    /**
     * The result scale is the larger input scale, so add("1.10", "2") gives "3.10", not "3.1".
     */
    public static String add(String a1, String a2) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        // BigDecimal.toString switches to exponent form for small magnitudes, so add("0.0000001",
        // "0") returns "1E-7"; callers must accept or reformat that.
        return new BigDecimal(a1).add(new BigDecimal(a2)).toString();
    }

    /**
     * Adds left to right, and an empty operand counts as zero, so sum("1", "", "2") gives "3".
     */
    public static String sum(String a1, String a2, String a3) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        if(StringUtils.isEmptyString(a3) || "null".equals(a3)) {
            a3 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        a3 = StringUtils.toPlainNumber(a3);
        BigDecimal b1 = new BigDecimal(a1);
        BigDecimal b2 = new BigDecimal(a2);
        BigDecimal b3 = new BigDecimal(a3);
        return b1.add(b2).add(b3).toString();
    }

    /**
     * Computes a1 - a2 with missing operands as zero, so subtract("", "5") yields "-5".
     */
    public static String subtract(String a1, String a2) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        return new BigDecimal(a1).subtract(new BigDecimal(a2)).toString();
    }

    /**
     * Subtracts both a2 and a3 from a1, e.g. ("10", "3", "2.5") gives "4.5".
     */
    public static String subtract(String a1, String a2, String a3) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        if(StringUtils.isEmptyString(a3) || "null".equals(a3)) {
            a3 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        a3 = StringUtils.toPlainNumber(a3);
        BigDecimal b1 = new BigDecimal(a1);
        BigDecimal b2 = new BigDecimal(a2);
        BigDecimal b3 = new BigDecimal(a3);
        return b1.subtract(b2).subtract(b3).toString();
    }

    /**
     * No rounding is applied: the product scale is the sum of the operand scales, so
     * multiply("1.5", "2.0") returns "3.00".
     */
    public static String multiply(String a1, String a2) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        return new BigDecimal(a1).multiply(new BigDecimal(a2)).toString();
    }

    /**
     * A missing operand becomes "0" rather than "1", so any empty factor makes the whole product
     * "0".
     */
    public static String multiply(String a1, String a2, String a3) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        if(StringUtils.isEmptyString(a3) || "null".equals(a3)) {
            a3 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        a3 = StringUtils.toPlainNumber(a3);
        BigDecimal b1 = new BigDecimal(a1);
        BigDecimal b2 = new BigDecimal(a2);
        BigDecimal b3 = new BigDecimal(a3);
        return b1.multiply(b2).multiply(b3).toString();
    }

    /**
     * The same zero rule for empty factors holds here, and the scales of all four factors add up
     * in the result.
     */
    public static String multiply(String a1, String a2, String a3, String a4) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        if(StringUtils.isEmptyString(a3) || "null".equals(a3)) {
            a3 = "0";
        }

        if(StringUtils.isEmptyString(a4) || "null".equals(a4)) {
            a4 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        a3 = StringUtils.toPlainNumber(a3);
        a4 = StringUtils.toPlainNumber(a4);
        BigDecimal b1 = new BigDecimal(a1);
        BigDecimal b2 = new BigDecimal(a2);
        BigDecimal b3 = new BigDecimal(a3);
        BigDecimal b4 = new BigDecimal(a4);
        return b1.multiply(b2).multiply(b3).multiply(b4).toString();
    }

    /**
     * Rounds the exact product to scale decimals half up: "1.005" times "1" at scale 2 gives
     * "1.01", and "2.5" times "1" at scale 0 gives "3".
     */
    public static String multiply(String a1, String a2, int scale) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isEmptyString(a2) || "null".equals(a2)) {
            a2 = "0";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        return new BigDecimal(a1).multiply(new BigDecimal(a2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * Only a1 is defaulted to zero; a2 goes to StringUtils.isZero as given. BigDecimal.divide
     * without a scale throws ArithmeticException when the quotient has no finite decimal
     * expansion, e.g. "1" / "3", while "1" / "4" returns "0.25".
     */
    public static String divideExact(String a1, String a2) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        // Returning "" here keeps a divisor that isZero reports as zero from reaching
        // BigDecimal.divide, which would throw.
        if(StringUtils.isZero(a2)) {
            return "";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        return new BigDecimal(a1).divide(new BigDecimal(a2)).toString();
    }

    /**
     * Keeps three decimals and drops the rest toward zero: "2" / "3" gives "0.666" and "-2" / "3"
     * gives "-0.666".
     */
    public static String divideTruncated(String a1, String a2) {
        //RoundingMode.DOWN默认舍弃小数点后3位
        return divide(a1, a2, RoundingMode.DOWN);
    }

    /**
     * With HALF_UP, "2" / "3" becomes "0.667"; the result always shows three decimals, so "1" /
     * "2" is "0.500".
     */
    public static String divide(String a1, String a2, RoundingMode roundingMode) {
        //默认保留小数点后3位
        return divide(a1, a2, roundingMode, 3);
    }

    /**
     * The result carries exactly scale decimals, trailing zeros included, because divide(divisor,
     * scale, mode) fixes that scale.
     */
    public static String divide(String a1, String a2, RoundingMode roundingMode, int scale) {
        if(StringUtils.isEmptyString(a1) || "null".equals(a1)) {
            a1 = "0";
        }

        if(StringUtils.isZero(a2)) {
            return "";
        }

        a1 = StringUtils.toPlainNumber(a1);
        a2 = StringUtils.toPlainNumber(a2);
        return new BigDecimal(a1).divide(new BigDecimal(a2), scale, roundingMode).toString();
    }

    /**
     * a1 / a2, exact like {@link #divideExact(String, String)} ("" when a2 is empty or zero); a
     * quotient without an end, such as 10 / 3, is rounded half up to 8 decimals.
     */
    public static String divide(String a1, String a2) {
        // divideExact returns "" for a zero divisor itself, so only a non-terminating quotient
        // reaches the catch; a NumberFormatException from an unparseable operand is not an
        // ArithmeticException and still propagates.
        try {
            return divideExact(a1, a2);
        } catch (ArithmeticException e) {
            // The fallback repeats the empty and zero checks, so here it can only produce the
            // rounded quotient.
            return divide(a1, a2, RoundingMode.HALF_UP, 8);
        }
    }
}
