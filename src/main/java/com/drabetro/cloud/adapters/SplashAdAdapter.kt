/*
 * Binds each splash-ad page of a banner: the ad image is loaded with Glide, and entries marked as
 * video also get a looping, muted VideoView in the page's container plus a mute toggle. Results go
 * to the OnReady listener, where image ads (is_video 0) report image readiness or failure and
 * video ads report playback start or error. listener is lateinit and must be assigned before any
 * page is bound, because the Glide and player callbacks call it. mContext is set only by the
 * secondary constructor, and without it no image or video is loaded.
 */
package com.drabetro.cloud.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drabetro.cloud.base.Constants
import com.drabetro.cloud.entities.SplashAdEntity
import com.wondertek.cj_yun.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class SplashAdAdapter() :
    BaseBannerAdapter<SplashAdEntity>() {

    /**
     * Must be assigned before bindData's callbacks run, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnReady
    /**
     * Null when built with the no-arg constructor, in which case bindData skips the Glide load and
     * the player creation.
     */
    private var mContext: Context? = null

    constructor(context: Context) : this() {
        mContext = context
    }

    /**
     * type receives Constants.IMAGE or Constants.VIDEO, which tells the caller which kind of ad
     * succeeded or failed.
     */
    interface OnReady {
        fun onBitmapReady(type: Int, width: Int, height: Int)

        fun onVideoReady()

        fun onError(type: Int)
    }

    override fun bindData(
        holder: BaseViewHolder<SplashAdEntity>,
        data: SplashAdEntity,
        position: Int,
        pageSize: Int
    ) {
        val image = holder.itemView.findViewById<ImageView>(R.id.iv_splash_ad)
        val containerLayout = holder.itemView.findViewById<FrameLayout>(R.id.video_container)
        val ivMute = holder.itemView.findViewById<ImageView>(R.id.iv_mute)
        // The image is loaded for video ads too, but only image ads report its result to the
        // listener.
        mContext?.apply {
            Glide.with(this).load(data.image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only is_video 0 reports here. Example: with is_video 2 the image still
                        // loads, no callback fires, and the else branch below hides the video
                        // views.
                        if (data.is_video == 0) {
                            listener.onError(Constants.IMAGE)
                        }
                        // Returning false lets Glide go on with its normal handling of the target
                        // instead of treating the failure as consumed.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (data.is_video == 0) {
                            listener.onBitmapReady(
                                Constants.IMAGE,
                                data.image_width,
                                data.image_height
                            )
                        }
                        // Returning false lets Glide set the drawable into the ImageView itself.
                        return false
                    }
                }).into(image)
        }
        // A recycled page still holds the player of its last video bind.
        for (i in 0 until containerLayout.childCount) {
            (containerLayout.getChildAt(i) as? VideoView)?.release()
        }
        // Clears the container so it holds only the player created for this bind.
        containerLayout.removeAllViews()
        if (data.is_video == 1) {
            mContext?.apply {
                val videoView = VideoView(this)
                videoView.apply {
                    setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                    setLooping(true)
                    setPlayerBackgroundColor(Color.TRANSPARENT)
                    setUrl(data.video)
                    containerLayout.addView(this)
                    ivMute.setOnClickListener {
                        // Toggles the player's mute state and swaps the icon to match: ad_volume
                        // while sound is on, ad_mute while muted.
                        if (isMute) {
                            isMute = false
                            ivMute.setImageResource(R.drawable.ad_volume)
                        } else {
                            isMute = true
                            ivMute.setImageResource(R.drawable.ad_mute)
                        }
                    }

                    addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                        override fun onPlayerStateChanged(playerState: Int) {

                        }

                        override fun onPlayStateChanged(playState: Int) {
                            // Other states are ignored, so onVideoReady may fire each time
                            // playback re-enters STATE_PLAYING.
                            when (playState) {
                                VideoView.STATE_PLAYING -> listener.onVideoReady()
                                VideoView.STATE_ERROR -> listener.onError(Constants.VIDEO)
                            }
                        }

                    })
                }
                videoView.start()
                // Muting right after start means every video ad begins silent until the user taps
                // the mute button.
                videoView.isMute = true
                containerLayout.visibility = View.VISIBLE
                ivMute.visibility = View.VISIBLE
            }
        } else {
            // Non-video pages hide the container and the mute button, because a recycled page may
            // still show them from an earlier video bind.
            containerLayout.visibility = View.GONE
            ivMute.visibility = View.GONE
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.splash_ad_layout
    }
}
