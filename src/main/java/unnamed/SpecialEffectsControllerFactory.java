package unnamed;

import android.view.ViewGroup;

/**
 * A factory used to create instances of SpecialEffectController.
 */
public interface SpecialEffectsControllerFactory {
    /**
     * Creates a controller bound to the given container view.
     */
    Object createController(ViewGroup container);
}
