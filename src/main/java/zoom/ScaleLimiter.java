package zoom;

import app.geometry.FloatPair;

public class ScaleLimiter {
    private final FloatPair config;

    public ScaleLimiter(FloatPair minMax) {
        this.config = minMax;
    }

    // Keeps the scale between the lower and upper bound
    public float clampScale(float scale) {
        // The lower bound wins if it exceeds the upper; e.g. bounds (0.5, 2): scale 0.1 gives
        // max(0.5, min(0.1, 2)) = 0.5.
        return Math.max(config.getFirst(), Math.min(scale, config.getSecond()));
    }
}
