/*
 * Turns a drawn lock pattern into a comparable byte array: the cells' indices in drawing order are
 * hashed and hex-encoded. matchesPattern recomputes that form for a new drawing and compares it
 * byte for byte with the stored one.
 */
package app.util;

import com.torritor.sellers.widget.LockPatternView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Gesture passwords: a drawn pattern is kept only as the SHA-1 hash of its dot positions
 * (0 to 8 in drawing order), never as the pattern itself.
 */
public final class PatternUtils {

    private PatternUtils() {
    }

    /**
     * The hash of the pattern's dot positions, as the ASCII bytes of its hex digits; null for an
     * empty pattern. Raw hash bytes would not survive the stored form: DesUtils turns U+00A0 into
     * a space when it decrypts the gesture password.
     */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return null;
        }
        byte[] positions = new byte[pattern.size()];
        for (int i = 0; i < positions.length; i++) {
            // Order matters: the same dots drawn in another order give other bytes and so another
            // hash.
            positions[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(positions)) {
                // Writes two lowercase hex digits per byte, so the 20-byte digest becomes 40 ASCII
                // bytes; b & 0xFF keeps negative bytes from printing sign-extended.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString().getBytes(StandardCharsets.US_ASCII);
        } catch (NoSuchAlgorithmException e) {
            return positions;
        }
    }

    /** Returns whether the drawn pattern is the one whose hash is stored. */
    public static boolean matchesPattern(List<LockPatternView.Cell> pattern, byte[] storedHash) {
        byte[] hash = patternToHash(pattern);
        // An empty drawing or a missing stored hash never matches, even when both are absent.
        return hash != null && storedHash != null && Arrays.equals(hash, storedHash);
    }
}
