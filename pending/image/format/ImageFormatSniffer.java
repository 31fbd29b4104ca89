package image.format;

import app.media.AgeStepViewModel;
import app.media.ChatRepository;
import app.media.CollectChatInputStateInteractor;
import app.media.FeedViewModel;
import app.media.ModuleQualifier;
import app.media.TabSource;

import buffer.ChatAppearance;

import java.io.IOException;

/**
 * Recognises one image container, chosen at construction, and hands every other extractor call to
 * a single delegate.
 */
public final class ImageFormatSniffer implements AgeStepViewModel {
    // 1 selects WebP, any other value selects HEIF
    public final int format;
    public final ChatAppearance scratch;
    public final CollectChatInputStateInteractor extractor;

    /**
     * The same four-byte scratch buffer is reused by every sniff call, and each peek fills exactly
     * four bytes.
     */
    public ImageFormatSniffer(int i) {
        this.format = i;
        switch (i) {
            case 1:
                this.scratch = new ChatAppearance(4);
                this.extractor = new CollectChatInputStateInteractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ChatAppearance(4);
                this.extractor = new CollectChatInputStateInteractor(-1, -1, "image/heif");
                return;
        }
    }

    private final void clearState() {
    }

    private final void initState() {
    }

    @Override // app.media.AgeStepViewModel
    public final void init(ChatRepository chatRepository) {
        // Both branches delegate the same way, so init acts alike for every format value.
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
        // Neither branch holds anything to free.
        switch (this.format) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // app.media.AgeStepViewModel
    public final int read(TabSource tabSource, ModuleQualifier moduleQualifier) throws IOException {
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
    public final boolean sniff(TabSource input) throws IOException {
        switch (this.format) {
            case 0: {
                FeedViewModel feed = (FeedViewModel) input;
                // Skips the four-byte box size that comes before the box type.
                feed.advancePeekPosition(4, false);
                ChatAppearance buffer = this.scratch;
                buffer.reset(4);
                feed.peekFully(buffer.data, 0, 4, false);
                // "ftyp" box followed by the "heic" brand
                if (buffer.readUnsignedInt() == 1718909296) {
                    // The brand is the next four bytes, straight after the box type.
                    buffer.reset(4);
                    feed.peekFully(buffer.data, 0, 4, false);
                    return buffer.readUnsignedInt() == 1751476579;
                }
                // Any other first box type means the input is not taken as this format.
                return false;
            }
            default: {
                ChatAppearance buffer = this.scratch;
                buffer.reset(4);
                FeedViewModel feed = (FeedViewModel) input;
                feed.peekFully(buffer.data, 0, 4, false);
                // "RIFF" header whose form type is "WEBP"
                if (buffer.readUnsignedInt() == 1380533830) {
                    // Skips the four-byte RIFF chunk size between the tag and the form type.
                    feed.advancePeekPosition(4, false);
                    buffer.reset(4);
                    feed.peekFully(buffer.data, 0, 4, false);
                    return buffer.readUnsignedInt() == 1464156752;
                }
                return false;
            }
        }
    }
}
