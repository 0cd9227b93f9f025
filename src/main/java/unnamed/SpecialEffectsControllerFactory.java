package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

/**
 * A factory used to create instances of SpecialEffectController.
 */
public interface SpecialEffectsControllerFactory {
    /**
     * Creates a controller bound to the given container view.
     */
    SpecialEffectsController createController(ViewGroup container);
}
