package u2;

/**
 * A ranking of codec entries, the shape of media3's {@code MediaCodecUtil.ScoreProvider}, which the library
 * keeps private: {@code a} gives an entry's score, a higher score ranks first.
 */
public interface w_2 {
    int a(Object entry);
}
