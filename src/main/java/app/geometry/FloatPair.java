package app.geometry;

/**
 * Immutable pair of two float values; both fields are fixed at construction and only readable
 * through getters.
 */
public class FloatPair {
    private final float first;
    private final float second;

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public FloatPair(final float first, final float second) {
        this.first = first;
        this.second = second;
    }

    public float getSecond() {
        return second;
    }

    public float getFirst() {
        return first;
    }
}
