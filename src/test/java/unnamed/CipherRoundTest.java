/*
 * Runs each of three round constructors, each taking a CipherState and giving a BlockTransform, on
 * states whose int fields are filled from a seeded Random. It reads and writes those fields by
 * reflection. One test checks that a round is repeatable, changes the state and leaves its byte
 * buffers untouched. The other flips one bit position in every word and checks that after a round
 * the two states differ in that bit position alone.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class CipherRoundTest {

    private static final List<Function<CipherState, BlockTransform>> ROUNDS =
        List.of(BitsliceRound::new, BitslicedRound::new, StateMixer::new);
    /**
     * Every non-static int field of CipherState. filled and words both walk this same array, so
     * their word order matches.
     */
    private static final Field[] WORDS = Arrays.stream(CipherState.class.getDeclaredFields())
        .filter(f -> f.getType() == int.class && !Modifier.isStatic(f.getModifiers()))
        .toArray(Field[]::new);
    /**
     * Bit 13, 0x2000: the single lane flipped in every word.
     */
    private static final int LANE = 1 << 13;

    @Test
    public void roundIsDeterministicAndLeavesBothBuffersAlone() throws Exception {
        for (Function<CipherState, BlockTransform> round : ROUNDS) {
            CipherState first = filled(0);
            CipherState second = filled(0);
            byte[] input = {1, 2, 3};
            byte[] output = {4, 5, 6};
            round.apply(first).apply(input, output);
            round.apply(second).apply(input, output);

            // A round must change at least one word, and two rounds from equal states must agree.
            // The buffers are compared against fresh literals to show the round wrote nothing into
            // them.
            assertFalse(Arrays.equals(words(filled(0)), words(first)));
            assertArrayEquals(words(first), words(second));
            assertArrayEquals(new byte[] {1, 2, 3}, input);
            assertArrayEquals(new byte[] {4, 5, 6}, output);
        }
    }

    @Test
    public void roundKeepsBitLanesApart() throws Exception {
        for (Function<CipherState, BlockTransform> round : ROUNDS) {
            CipherState plain = filled(1);
            CipherState flipped = filled(1);
            for (Field word : WORDS) {
                word.setInt(flipped, word.getInt(flipped) ^ LANE);
            }
            BlockTransform transform = round.apply(plain);
            transform.apply(new byte[8], new byte[8]);
            round.apply(flipped).apply(new byte[8], new byte[8]);
            String name = transform.getClass().getSimpleName();

            int[] a = words(plain);
            int[] b = words(flipped);
            // OR of all differences. It must equal LANE exactly, so the flip survives in some
            // word, while the masked check forbids any other bit. For example, a difference of
            // 0x2000 passes and 0x2001 fails.
            int differing = 0;
            for (int i = 0; i < a.length; i++) {
                assertEquals(name, 0, (a[i] ^ b[i]) & ~LANE);
                differing |= a[i] ^ b[i];
            }
            assertEquals(name, LANE, differing);
        }
    }

    private static CipherState filled(long seed) throws IllegalAccessException {
        CipherState state = new CipherState();
        // Seeded, so calling filled twice with the same seed gives equal states.
        Random random = new Random(seed);
        for (Field word : WORDS) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] values = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getInt(state);
        }
        return values;
    }

}
