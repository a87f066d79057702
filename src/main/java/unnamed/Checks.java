/*
 * Argument check that throws a NullPointerException with a fixed message when given null.
 */
package unnamed;

final class Checks {

    private Checks() {
    }

    /**
     * Refuses null with a NullPointerException.
     */
    static void notNull(Object value) {

        if (value == null) {
            throw new NullPointerException("Value must not be null");
        }

    }

}
