/*
 * Installs InputFilter instances on text fields that accept or reject each edit by testing the
 * text it would produce. Each filter rebuilds the prospective text from dest and source, checks it
 * against a regex (and, for ranges, numeric bounds), and returns source to accept or "" to reject.
 * Every setter calls setFilters with a one-element array, so it replaces any filter set earlier,
 * including a maxLength from layout XML.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilters {

    /**
     * Allows any non-negative decimal with at most digits decimals; digits of 0 or less leaves the
     * decimal part unlimited.
     */
    public static void setDecimalFilter(EditText editText, int digits){
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(0, digits)});
    }

    /**
     * A negative sign allows an optional leading minus; any other value keeps input non-negative.
     */
    public static void setDecimalFilter(EditText editText, int sign, int digits){
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(sign, digits)});
    }

    public static void setIntergerFilter(EditText editText, int sign){
        editText.setFilters(new InputFilter[]{new IntegerInputFilter(sign)});
    }
    /**
     * The sign of min decides whether a minus may be typed; RangeInputFilter shows how the bounds
     * apply while typing.
     */
    public static void setMaxNumFilter(EditText editText, double min, double max, int digits){
        editText.setFilters(new InputFilter[]{new RangeInputFilter(min, max, digits)});
    }

    public static void setMaxNumFilter(TextView textView, double min, double max, int digits){
        textView.setFilters(new InputFilter[]{new RangeInputFilter(min, max, digits)});
    }

    public static void setMaxLengthFilter(EditText editText, int maxLength){
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setTelFilter(EditText editText){
        editText.setFilters(new InputFilter[]{new PhoneInputFilter()});
    }

    /**
     * Accepts only a prefix of an 11-digit number that starts with 1 and whose second digit is 3
     * to 9.
     */
    private static class PhoneInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the prospective text by inserting source at dstart into the whole of dest.
            StringBuilder sb = new StringBuilder(dest);
            sb.insert(dstart, source);
            int length = sb.length();
            if (length == 1) {
                char first = sb.charAt(0);
                if (first == '1') {
                    return source;
                }

                return "";
            } else if (length > 0 && length <= 11) {
                // The digit count after the first two grows with length: "138" needs one more
                // digit and an 11-character entry needs nine. For a deletion source is empty, and
                // returning "" still applies the deletion.
                String match = "^1[3-9]\\d{" + (length - 2) + "}$";
                Pattern pattern = Pattern.compile(match);
                Matcher matcher = pattern.matcher(sb.toString());
                return !matcher.matches() ? "" : source;
            } else {
                // Anything longer than 11 characters is refused.
                return "";
            }
        }
    }

    private static final class DecimalInputFilter implements InputFilter
    {
        private final Pattern pattern;

        DecimalInputFilter(final int sign, final int digits)
        {
            // With sign -1 and digits 2 the pattern is ^-?[0-9]*\.?[0-9]{0,2}$, so "12.34" passes
            // and "12.345" fails.
            pattern = Pattern.compile("^" + (sign < 0 ? "-?" : "") + "[0-9]*\\.?[0-9]" + (digits > 0 ? "{0," + digits + "}$" : "*"));
        }

        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend)
        {
            // Handle top case like .1 as entered by user
            if (source.equals(".")) {
                // A dot typed first, or right after a lone minus, is replaced by "0.", giving "0."
                // or "-0."; this return skips the regex check.
                if(dstart == 0) {
                    return "0.";
                }else if(dstart == 1 && dest.toString().equals("-")) {
                    return "0.";
                }

                // A second dot is refused outright.
                if(dest.toString().contains(".")){
                    return "";
                }
            }else if(source.equals("0") && dstart == 0 && dest.length() > 0){
                return "";
            }

            final StringBuilder sb = new StringBuilder(dest);
            // Removing the replaced range before inserting lets an overwrite of a selection be
            // checked as the user will see it.
            sb.delete(dstart, dend);
            sb.insert(dstart, source);
            final Matcher matcher = pattern.matcher(sb.toString());

            return !matcher.matches() ? "" : source;
        }
    }

    private static final class RangeInputFilter implements InputFilter{
        private final Pattern pattern;
        private final double maxNumber;
        private final double minNumber;

        RangeInputFilter(final double min, final double max, final int digits)
        {
            // Same pattern shape as DecimalInputFilter, but a min below zero is what allows a
            // leading minus.
            pattern = Pattern.compile("^" + (min < 0 ? "-?" : "") + "[0-9]*\\.?[0-9]" + (digits > 0 ? "{0," + digits + "}$" : "*"));
            maxNumber = max;
            minNumber = min;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Handle top case like .1 as entered by user
            if (source.equals(".")) {
                if(dstart == 0){
                    return "0.";
                }else if(dstart == 1 && dest.toString().equals("-")) {
                    // the "-" is already in dest
                    return "0.";
                }
            }else {
                // Blocks a second leading zero, so "0" cannot become "00" and "-0" cannot become
                // "-00".
                if(dstart == 1 && source.equals("0") && dest.toString().contains("0")) {
                    return "";
                }else if(dstart == 2 && source.equals("0") && dest.toString().contains("-0")) {
                    return "";
                }
            }

            final StringBuilder sb = new StringBuilder(dest);
            sb.delete(dstart, dend);
            sb.insert(dstart, source);
            final Matcher matcher = pattern.matcher(sb.toString());
            if(!matcher.matches()){
                return "";
            }

            // Empty text and the partial forms "-", "." and "-." are accepted before parsing,
            // because Double.parseDouble would throw on them.
            if (TextUtils.isEmpty(sb)) {
                return source;
            }

            if(sb.toString().equals("-")){
                return source;
            }

            if(sb.toString().equals("-.") || sb.toString().equals(".")){
                return source;
            }

            double number = Double.parseDouble(sb.toString());
            // The upper bound applies at once, but a value below min is refused only when
            // negative: with min 10 and max 100 the user can type "1" on the way to "15", while
            // "150" is refused.
            if (number > maxNumber) {
                return "";
            }else if(number < minNumber && number < 0) {
                return "";
            }

            return source;
        }
    }

    private static final class IntegerInputFilter implements InputFilter
    {
        private final Pattern pattern;

        IntegerInputFilter(final int sign)
        {
            // Digits only, with an optional leading minus when sign is negative; the empty string
            // also matches, so clearing the field is allowed.
            pattern = Pattern.compile("^" + (sign < 0 ? "-?" : "") + "[0-9]*$");
        }

        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend)
        {
            final StringBuilder sb = new StringBuilder(dest);
            sb.insert(dstart, source);
            final Matcher matcher = pattern.matcher(sb.toString());

            return !matcher.matches() ? "" : source;
        }
    }
}
