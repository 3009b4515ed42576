/*
 * Compound view of ten digit keys that reports the first character of each tapped key's label to
 * an InputChangeCallback, together with whether the touch came through an obscured window. Touch
 * handling runs in two stages: onFilterTouchEventForSecurity records the obscured state on this
 * layout before the event reaches a key, and each key's touch listener then draws a pressed look
 * chosen by that state and fires a click on release. onClick plays an optional click sound and
 * vibration before notifying the listener. Sound and vibration are set up once in init from the
 * XML attributes and app-wide settings, and the sound pool is released on detach.
 */
package com.bravinia.io.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import app.binding.AttrStyleables;

import app.ui.callback2.InputChangeCallback;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;

public class DigitalKeyboard extends LinearLayout implements View.OnClickListener {

    private TextView buttonOne;
    private TextView buttonTwo;
    private TextView buttonThree;
    private TextView buttonFour;
    private TextView buttonFive;
    private TextView buttonSix;
    private TextView buttonSeven;
    private TextView buttonEight;
    private TextView buttonNine;
    private TextView buttonZero;

    /**
     * While this is null, onClick does nothing, not even sound or vibration.
     */
    private InputChangeCallback keyListener;

    /**
     * Stays null unless vibration was requested and the device has a vibrator, which makes
     * vibrate() a no-op.
     */
    private Vibrator vibrator = null;
    private SoundPool soundPool = null;
    /**
     * Set by the load-complete callback; until then playClick stays silent.
     */
    private boolean soundLoaded = false;
    private Integer clickSoundId = null;

    /**
     * Written by onFilterTouchEventForSecurity on each down and up event; false means the latest
     * such event came through an obscured window.
     */
    private boolean touchSecure;
    /**
     * Field initializers run after the superclass constructor, so resources are reachable here;
     * this color is restored on key release and by reset().
     */
    @ColorInt
    private final int enabledTextColor = getResources().getColor(R.color.soft_green);

    public DigitalKeyboard(Context context) {
        super(context);
        // Built without XML, the keyboard plays no sound and never vibrates.
        init(context,false,false);
    }

    public DigitalKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AttrStyleables.DigitalKeyboardAttr, 0, 0);
        try {
            // Attribute index 0 enables sound and index 1 vibration; both are off when the
            // attribute is absent.
            init(context, a.getBoolean(0, false),
                    a.getBoolean(1, false));
        } finally {
            a.recycle();
        }
    }

    public DigitalKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, AttrStyleables.DigitalKeyboardAttr, 0, 0);
        try {
            init(context, a.getBoolean(0, false),
                    a.getBoolean(1, false));
        } finally {
            a.recycle();
        }
    }

    private void init(Context context, boolean playSounds, boolean vibrate) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this keyboard itself, so the cast holds and the
        // keys become its children.
        LinearLayout assembly = (LinearLayout) inflater.inflate(R.layout.keyboard_digital, this, true);
        buttonOne = assembly.findViewById(R.id.keyboard_btn_one);
        buttonTwo = assembly.findViewById(R.id.keyboard_btn_two);
        buttonThree = assembly.findViewById(R.id.keyboard_btn_three);
        buttonFour = assembly.findViewById(R.id.keyboard_btn_four);
        buttonFive = assembly.findViewById(R.id.keyboard_btn_five);
        buttonSix = assembly.findViewById(R.id.keyboard_btn_six);
        buttonSeven = assembly.findViewById(R.id.keyboard_btn_seven);
        buttonEight = assembly.findViewById(R.id.keyboard_btn_eight);
        buttonNine = assembly.findViewById(R.id.keyboard_btn_nine);
        buttonZero = assembly.findViewById(R.id.keyboard_btn_zero);
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        buttonFive.setOnClickListener(this);
        buttonSix.setOnClickListener(this);
        buttonSeven.setOnClickListener(this);
        buttonEight.setOnClickListener(this);
        buttonNine.setOnClickListener(this);
        buttonZero.setOnClickListener(this);
        // These listeners sit on the keys, not on the keyboard, so the empty setOnTouchListener
        // override below does not affect them.
        buttonOne.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonTwo.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonThree.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonFour.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonFive.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonSix.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonSeven.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonEight.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonNine.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));
        buttonZero.setOnTouchListener((v, event) -> onButtonTouch((TextView) v, event));

        // The app-wide setting and the attribute must both be on; settings are read only here, so
        // later changes do not reach an existing keyboard.
        if (isVibrationEnabled() && vibrate) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (!vibrator.hasVibrator()) vibrator = null;
        }
        if (isSoundEnabled() && playSounds) {
            // Before Lollipop there is no SoundPool.Builder, so the stream-type constructor is
            // used; both paths allow up to 100 simultaneous streams.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);
            } else {
                SoundPool.Builder builder = new SoundPool.Builder();
                AudioAttributes.Builder attrs = new AudioAttributes.Builder();
                attrs.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION);
                attrs.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
                builder.setAudioAttributes(attrs.build());
                builder.setMaxStreams(100);
                soundPool = builder.build();
            }
            // Loading is asynchronous, so playClick also checks soundLoaded, not just
            // clickSoundId.
            clickSoundId = soundPool.load(context, R.raw.click, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundLoaded = true);
        }
    }

    /**
     * Returning true consumes the event, so the key's own click detection never runs and ACTION_UP
     * must call performClick itself; touchSecure was already updated by this layout's filter
     * before the event reached the key.
     */
    private boolean onButtonTouch(TextView button, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            button.setBackground((touchSecure ?
                    getResources().getDrawable(R.drawable.keyboard_digital_state_pressed) :
                    getResources().getDrawable(R.drawable.keyboard_digital_state_pressed_compromised)));
            button.setTextColor(Color.WHITE);
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            button.setBackground(getResources().getDrawable(R.drawable.keyboard_digital_state_enabled));
            button.setTextColor(enabledTextColor);
            // The click fires on any release, even if the finger slid off the key first.
            button.performClick();
            return true;
        }
        // Other actions, such as moves and cancels, go to the key's default handling and leave its
        // current look as it is.
        return false;
    }

    private boolean isSoundEnabled() {
        return AppManager.getBadgeCounter().isKeyboardSoundEnabled();
    }

    private boolean isVibrationEnabled() {
        return AppManager.getBadgeCounter().isKeyboardVibrationEnabled();
    }

    private void playClick() {
        if (soundPool != null && soundLoaded && clickSoundId != null) {
            if (getContext() != null) {
                AudioManager manager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // Volume follows the notification stream: at level 5 of a maximum of 7, both
                // channels play at about 0.71.
                float actualVolume = (float) manager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                float maxVolume = (float) manager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                float volume = actualVolume / maxVolume;
                soundPool.play(clickSoundId, volume, volume, 1, 0, 1f);
            } else {
                // Without a context the click plays at full volume.
                soundPool.play(clickSoundId, 1, 1, 1, 0, 1f);
            }
        }
    }

    private void vibrate() {
        if (vibrator != null) {
            // Each key press gives a 60 ms pulse.
            vibrator.vibrate(60);
        }
    }

    public void shake() {
        // The animation is loaded afresh on each call and runs on the whole keyboard.
        Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_shake);
        startAnimation(shakeAnimation);
    }

    /**
     * Left empty, so a touch listener set on the keyboard itself is ignored.
     */
    @Override
    @Deprecated
    public void setOnTouchListener(OnTouchListener l) {
    }

    @Override
    public void onClick(View v) {
        if (keyListener != null) {
            // Only the ten key ids are handled; clicks from any other id are ignored.
            switch (v.getId()) {
                case R.id.keyboard_btn_one:
                case R.id.keyboard_btn_two:
                case R.id.keyboard_btn_three:
                case R.id.keyboard_btn_four:
                case R.id.keyboard_btn_five:
                case R.id.keyboard_btn_six:
                case R.id.keyboard_btn_seven:
                case R.id.keyboard_btn_eight:
                case R.id.keyboard_btn_nine:
                case R.id.keyboard_btn_zero: {
                    playClick();
                    vibrate();
                    // The listener gets the first character of the key's label, so each label must
                    // be non-empty; touchSecure here reflects the ACTION_UP that triggered
                    // performClick.
                    keyListener.onInputChanged(touchSecure, ((TextView) v).getText().charAt(0));
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (soundPool != null) {
            // Frees the loaded click sample and the pool's native resources once the view leaves
            // its window.
            soundPool.release();
        }
    }

    /**
     * Remembers whether a down or up touch came through an obscured window;
     * all other touch events are consumed here.
     */
    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // ViewGroup runs this filter before handing the event to a key, so touchSecure is current
        // when onButtonTouch and onClick read it.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            // True when the event does not carry FLAG_WINDOW_IS_OBSCURED.
            touchSecure = (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 1;
            return super.onFilterTouchEventForSecurity(event);
        }
        // Other actions return true without passing through the parent filter.
        return true;
    }

    public void setKeyboardListener(InputChangeCallback callback) {
        keyListener = callback;
    }

    /**
     * Gives every key its enabled look again, e.g. one left pressed by a touch that never ended.
     */
    public void reset() {
        // Only the key looks are reset; no click fires and touchSecure keeps its last value.
        TextView[] buttons = {buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive,
                buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero};
        for (TextView button : buttons) {
            button.setBackground(getResources().getDrawable(R.drawable.keyboard_digital_state_enabled));
            button.setTextColor(enabledTextColor);
        }
    }

}
