/*
 * Plays one batch of PCM byte chunks through the AudioTrack held by an AudioRouteController, as
 * the body of a two-argument coroutine lambda. invoke copies the captured arguments into a fresh
 * instance through create and then runs invokeSuspend, which has no suspension points. That body
 * rebuilds the track when there is none or its sample rate differs from the batch, starts playback
 * if asked, writes the chunks and stops if asked. The track, the observer flag and the device and
 * play-state flows all live on the owner, so successive batches share one track while the rate
 * stays the same.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.di4.ComposeUiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioTrackWriterLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int sampleRate;
    public final int channelConfig;
    public final int bitsPerSample;
    public final boolean shouldPlay;
    public final List chunks;
    public final boolean stopRequested;
    public final boolean flushOnStop;
    public final AudioRouteController owner;

    public AudioTrackWriterLoop(AudioRouteController audioRouteController, int i, int i2, int i3, boolean z, List list, boolean z2, boolean z3, Continuation continuation) {
        super(2, continuation);
        this.owner = audioRouteController;
        this.sampleRate = i;
        this.channelConfig = i2;
        this.bitsPerSample = i3;
        this.shouldPlay = z;
        this.chunks = list;
        this.stopRequested = z2;
        this.flushOnStop = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioTrackWriterLoop) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioTrackWriterLoop(this.owner, this.sampleRate, this.channelConfig, this.bitsPerSample, this.shouldPlay, this.chunks, this.stopRequested, this.flushOnStop, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        AudioRouteController audioRouteController = this.owner;
        AudioTrack audioTrack = audioRouteController.audioTrack;
        int i = this.sampleRate;
        // A track is built on the first batch or on a rate change. For example, an existing 16000
        // Hz track meeting a 24000 Hz batch is released and replaced, while a matching rate goes
        // straight to playback.
        if (audioTrack == null || audioTrack.getSampleRate() != i) {
            audioRouteController.release();
            // A new track is built only when release() has left audioTrack null.
            if (audioRouteController.audioTrack == null) {
                // The flag stops the settings observer, which watches Settings.System and its
                // descendants, from being registered again on later rebuilds.
                if (!audioRouteController.contentObserverRegistered) {
                    audioRouteController.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, audioRouteController.settingsObserver);
                    audioRouteController.contentObserverRegistered = true;
                }
                // channelConfig 1 selects the mono mask; any other value, such as 2, selects
                // stereo.
                int i2 = this.channelConfig;
                // mono or stereo output channel mask
                int i3 = i2 == 1 ? 4 : 12;
                // Only 8 and 16 bits map to an encoding. A value such as 24 leaves -1, so the
                // throw below fires before any track exists.
                int i4 = this.bitsPerSample;
                // 8-bit or 16-bit PCM encoding
                int i5 = i4 != 8 ? i4 != 16 ? -1 : 2 : 3;
                if (i5 == -1) {
                    throw new IllegalStateException(("unsupported bits per sample " + i4).toString());
                }
                int minBufferSize = AudioTrack.getMinBufferSize(i, i3, i5);
                // The attributes use voice-communication usage and speech content, and transfer
                // mode 1 is streaming, which matches the chunk-by-chunk writes below.
                AudioAttributes build = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
                AudioFormat build2 = new AudioFormat.Builder().setEncoding(i5).setSampleRate(i).setChannelMask(i3).build();
                audioRouteController.audioTrack = new AudioTrack.Builder().setAudioAttributes(build).setAudioFormat(build2).setBufferSizeInBytes(minBufferSize).setTransferMode(1).build();
                AudioManager audioManager = audioRouteController.audioManager;
                // The track volume follows the voice-call stream level as a fraction of its
                // maximum, so level 4 of 5 gives 0.8f. The cast happens before the division, so
                // integer division cannot round the result down to 0.
                float streamVolume = (float) audioManager.getStreamVolume(0) / audioManager.getStreamMaxVolume(0);
                AudioTrack audioTrack2 = audioRouteController.audioTrack;
                if (audioTrack2 != null) {
                    audioTrack2.setVolume(streamVolume);
                }
                audioManager.registerAudioDeviceCallback(audioRouteController.deviceCallback, new Handler(Looper.getMainLooper()));
                // A device that was already chosen is applied to the new track. With none chosen,
                // the device the track was routed to is published instead.
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) audioRouteController.preferredDevice.state.getValue();
                if (audioDeviceInfo != null) {
                    AudioTrack audioTrack3 = audioRouteController.audioTrack;
                    AudioRouting audioRouting = audioTrack3 instanceof AudioRouting ? audioTrack3 : null;
                    if (audioRouting != null) {
                        audioRouting.setPreferredDevice(audioDeviceInfo);
                    }
                } else {
                    AudioTrack audioTrack4 = audioRouteController.audioTrack;
                    audioRouteController.preferredDeviceState.setValue(audioTrack4 != null ? audioTrack4.getRoutedDevice() : null);
                }
            }
        }
        AudioTrack audioTrack5 = audioRouteController.audioTrack;
        MutableStateFlow mutableStateFlow = audioRouteController.selectedDeviceState;
        // Playback starts only when shouldPlay is set and the track is not already in play state 3
        // (playing). PLAYING is published before play() is called.
        if ((audioTrack5 == null || audioTrack5.getPlayState() != 3) && this.shouldPlay) {
            mutableStateFlow.setValue(FeedViewModel.PLAYING);
            AudioTrack audioTrack6 = audioRouteController.audioTrack;
            if (audioTrack6 != null) {
                audioTrack6.play();
            }
        }
        List<byte[]> list = this.chunks;
        boolean z = this.flushOnStop;
        // Chunks are written whole and in list order; when flushOnStop is set, none of them is
        // written.
        for (byte[] bArr : list) {
            if (!z) {
                AudioTrack audioTrack7 = audioRouteController.audioTrack;
                if (audioTrack7 != null) {
                    audioTrack7.write(bArr, 0, bArr.length);
                }
            }
        }
        // After the writes, a stop request halts the track and publishes STOPPED on the same flow.
        if (this.stopRequested) {
            AudioTrack audioTrack8 = audioRouteController.audioTrack;
            if (audioTrack8 != null) {
                audioTrack8.stop();
            }
            mutableStateFlow.setValue(ChatContentBinding.STOPPED);
        }
        return Unit.INSTANCE;
    }
}
