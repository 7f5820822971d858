/*
 * Base activity that fills a view stub with either a video or an image splash, depending on the
 * injected config. For video, the sound is preloaded while the video prepares. Two LiveData flags,
 * combined with eachTrue, then start the video and the sound together. The status bar is hidden on
 * resume when the config asks for it, and the preloaded sound is unloaded on destroy.
 */
package com.sybenia.android.neutron.splash.ui.internal

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig
import com.sybenia.android.neutron.splash.ui.utils.setVideo
import com.sybenia.shared.android.ktx.setWindowStatusBarVisible
import com.sybenia.shared.livedata.eachTrue
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.SoundId
import com.ralleria.android.neutron.splash.ui.R
import com.ralleria.android.neutron.splash.ui.databinding.BaseActivitySplashBinding
import com.ralleria.android.neutron.splash.ui.databinding.SplashImageLoaderBinding
import com.ralleria.android.neutron.splash.ui.databinding.SplashVideoLoaderBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseSplashActivity : Hilt_BaseSplashActivity() {
    @Inject
    lateinit var audioPlayer: AudioPlayer

    protected lateinit var binding: BaseActivitySplashBinding

    @Inject
    lateinit var splashLayoutConfig: SplashLayoutConfig

    /**
     * Both flags start false. isAudioPrepared is set true at once when no sound is configured, so
     * a silent video waits only for its own preparation.
     */
    private val isVideoPrepared = MutableLiveData(false)
    internal val isAudioPrepared = MutableLiveData(false)

    /**
     * Observed in inflateVideoSplash, where a true value starts playback.
     */
    private val audioAndVideoPrepared = isVideoPrepared.eachTrue(isAudioPrepared)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.base_activity_splash)
        binding.lifecycleOwner = this

        // viewStub becomes null after the stub has been inflated, so the content is inflated at
        // most once. The when needs no else because the sealed class has only these two
        // subclasses.
        binding.splashContentStub.viewStub?.let { stub ->
            when (splashLayoutConfig) {
                is SplashLayoutConfig.VideoSplashConfig -> {
                    inflateVideoSplash(stub, (splashLayoutConfig as SplashLayoutConfig.VideoSplashConfig))
                }
                is SplashLayoutConfig.ImageSplashConfig -> {
                    inflateImageSplash(stub, (splashLayoutConfig as SplashLayoutConfig.ImageSplashConfig))
                }
            }
        }
    }

    override fun onResume() {
        // Checked on every resume; only VideoSplashConfig sets hideStatusBar to true.
        if (splashLayoutConfig.hideStatusBar) {
            setWindowStatusBarVisible(false)
        }
        super.onResume()
    }

    /**
     * Releases the sound loaded by preloadSound. Image configs and videos without a sound skip
     * this step.
     */
    override fun onDestroy() {
        (splashLayoutConfig as? SplashLayoutConfig.VideoSplashConfig)
            ?.soundRawId
            ?.let {
                audioPlayer.unload(SoundId.RawId(it))
            }
        super.onDestroy()
    }

    private fun inflateVideoSplash(
        viewStub: ViewStub,
        splashLayoutConfig: SplashLayoutConfig.VideoSplashConfig
    ) {
        viewStub.layoutResource = R.layout.splash_video_loader
        // Called before inflation, so sound loading is already under way while setVideo prepares
        // the video.
        preloadSound(splashLayoutConfig)

        DataBindingUtil.bind<SplashVideoLoaderBinding>(viewStub.inflate())?.apply {
            splashVideo.setVideo(
                videoRawId = splashLayoutConfig.videoRawId,
                aspectRatioMode = splashLayoutConfig.videoAspectRatioMode,
                onVideoPrepared = { isVideoPrepared.value = true },
                onVideoFinished = { progressBar.visibility = View.VISIBLE },
            )

            // Video and sound start together once both are ready
            audioAndVideoPrepared.observe(this@BaseSplashActivity) { prepared ->
                if (prepared) {
                    splashVideo.start()
                    splashLayoutConfig.soundRawId?.let {
                        audioPlayer.play(SoundId.RawId(it))
                    }
                }
            }
        }
    }

    private fun preloadSound(splashLayoutConfig: SplashLayoutConfig.VideoSplashConfig) {
        splashLayoutConfig.soundRawId?.let { soundRawId ->
            audioPlayer.preload(arrayOf(SoundId.RawId(soundRawId))) { preloadedSoundId ->
                if (preloadedSoundId == SoundId.RawId(soundRawId))
                    isAudioPrepared.value = true
            }
        } ?: run {
            // Without a sound there is nothing to wait for
            isAudioPrepared.value = true
        }
    }

    private fun inflateImageSplash(
        viewStub: ViewStub,
        splashLayoutConfig: SplashLayoutConfig.ImageSplashConfig
    ) {
        viewStub.layoutResource = R.layout.splash_image_loader
        // The image layout receives the config itself, so the drawable is applied through the
        // layout's data binding. The lifecycle owner lets LiveData used in that layout update.
        DataBindingUtil.bind<SplashImageLoaderBinding>(viewStub.inflate())?.apply {
            this.splashConfig = splashLayoutConfig
            this.lifecycleOwner = this@BaseSplashActivity
        }
    }
}
