package unnamed;

/**
 * One round over a CipherState; input and output are the caller's buffers.
 */
interface BlockTransform {

    void apply(byte[] input, byte[] output);

}
