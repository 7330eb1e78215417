/*
 * Reacts to one shake on a CShakeView. It either starts a fresh shake, or replays the current
 * type's animation and resets the shake. It then hides the tip and plays the shake sound, reading
 * every view and the sound player through CShakeView's accessors.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CShakeView;

public class ShakeReaction {

    /**
     * The screen whose busy flag, result view, shake type and sound player drive each reaction.
     */
    public final CShakeView view;

    public ShakeReaction(CShakeView view) {
        this.view = view;
    }

    /**
     * Ignored while the view is busy. A hidden result view starts a fresh shake. Otherwise the
     * current type's animation replays and the shake resets.
     */
    public void shake() {
        // When the view is busy, nothing happens at all, including the sound.
        if (!CShakeView.isBusy(view)) {
            if (CShakeView.getResultView(view).getVisibility() == View.GONE) {
                view.startShake();
            } else {
                // Only types 11, 12, 18 and 19 animate; any other type goes straight to
                // resetShake.
                switch (CShakeView.getShakeType(view)) {
                    case 11:
                        CShakeView.getAnimView11(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                    case 12:
                        CShakeView.getAnimView12(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;

                    case 19:
                        CShakeView.getAnimView19(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                    case 18:
                        CShakeView.getAnimView18(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                }
                view.resetShake();
            }

            // The tip is hidden and the sound plays in both branches.
            CShakeView.getTipView(view).setVisibility(View.INVISIBLE);
            SoundPlayer player = CShakeView.getSoundPlayer(view);
            // play the shake sound at the current music stream volume
            float volume = (float) player.audioManager.getStreamVolume(3) / player.audioManager.getStreamMaxVolume(3);
            // The volume is a 0..1 ratio, e.g. 6 of a max of 15 gives 0.4. Loop 0 plays sound 1
            // once at rate 1.0.
            player.soundPool.play((Integer) player.soundMap.get(1), volume, volume, 1, 0, 1.0F);
        }
    }

}
