/*
 * A Media3 extractor for still images in one of two formats. Format 0 pairs a HEIF sniff check
 * with a SingleSampleExtractor tagged "image/heif". Format 1 pairs a WebP check with one tagged
 * "image/webp". sniff only peeks at the input, so reading later starts from the unread input.
 * init, read and seek forward to the inner extractor in every branch. release does nothing.
 */
package image.format;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class ImageFormatSniffer implements Extractor {
    // 1 selects WebP, any other value selects HEIF
    public final int format;
    /**
     * A single four-byte buffer reused for every peek. reset(4) before each peek rewinds its read
     * position, so readUnsignedInt sees the new bytes.
     */
    public final ParsableByteArray scratch;
    /**
     * Created once in the constructor and receives every init, read and seek call.
     */
    public final SingleSampleExtractor extractor;

    /**
     * Both branches give the scratch buffer four bytes; they differ only in the MIME type given to
     * the inner extractor.
     */
    public ImageFormatSniffer(int i) {
        this.format = i;
        switch (i) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/heif");
                return;
        }
    }

    private final void clearState() {
    }

    private final void initState() {
    }

    @Override // app.media.AgeStepViewModel
    public final void init(ExtractorOutput chatRepository) {
        switch (this.format) {
            case 0:
                this.extractor.init(chatRepository);
                return;
            default:
                this.extractor.init(chatRepository);
                return;
        }
    }

    @Override // app.media.AgeStepViewModel
    public final void release() {
        switch (this.format) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // app.media.AgeStepViewModel
    public final int read(ExtractorInput tabSource, PositionHolder moduleQualifier) throws IOException {
        switch (this.format) {
            case 0:
                return this.extractor.read(tabSource, moduleQualifier);
            default:
                return this.extractor.read(tabSource, moduleQualifier);
        }
    }

    @Override // app.media.AgeStepViewModel
    public final void seek(long j, long j2) {
        switch (this.format) {
            case 0:
                this.extractor.seek(j, j2);
                return;
            default:
                this.extractor.seek(j, j2);
                return;
        }
    }

    @Override // app.media.AgeStepViewModel
    public final boolean sniff(ExtractorInput input) throws IOException {
        switch (this.format) {
            case 0: {
                ExtractorInput feed = input;
                // Skips the first four bytes without reading them, so the next peek checks bytes
                // four to seven.
                feed.advancePeekPosition(4, false);
                ParsableByteArray buffer = this.scratch;
                buffer.reset(4);
                // With allowEndOfInput false, input too short for the peek throws EOFException
                // instead of returning false.
                feed.peekFully(buffer.getData(), 0, 4, false);
                // "ftyp" box followed by the "heic" brand
                if (buffer.readUnsignedInt() == 1718909296) {
                    buffer.reset(4);
                    // The previous peek moved the peek position forward, so this reads bytes eight
                    // to eleven.
                    feed.peekFully(buffer.getData(), 0, 4, false);
                    return buffer.readUnsignedInt() == 1751476579;
                }
                return false;
            }
            default: {
                ParsableByteArray buffer = this.scratch;
                buffer.reset(4);
                ExtractorInput feed = input;
                // Peeks bytes zero to three. They are read back as one big-endian unsigned int.
                feed.peekFully(buffer.getData(), 0, 4, false);
                // "RIFF" header whose form type is "WEBP"
                if (buffer.readUnsignedInt() == 1380533830) {
                    // Skips bytes four to seven, so the second word compared is bytes eight to
                    // eleven.
                    feed.advancePeekPosition(4, false);
                    buffer.reset(4);
                    feed.peekFully(buffer.getData(), 0, 4, false);
                    return buffer.readUnsignedInt() == 1464156752;
                }
                return false;
            }
        }
    }
}
