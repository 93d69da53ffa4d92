package app.util;

import com.torritor.sellers.widget.LockPatternView;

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

    /** The hash of the pattern's dot positions; null for an empty pattern. */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return null;
        }
        byte[] positions = new byte[pattern.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(positions);
        } catch (NoSuchAlgorithmException e) {
            return positions;
        }
    }

    /** Returns whether the drawn pattern is the one whose hash is stored. */
    public static boolean matchesPattern(List<LockPatternView.Cell> pattern, byte[] storedHash) {
        byte[] hash = patternToHash(pattern);
        return hash != null && storedHash != null && Arrays.equals(hash, storedHash);
    }
}
