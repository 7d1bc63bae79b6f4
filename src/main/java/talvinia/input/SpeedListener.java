package talvinia.input;

import talvinia.animation.GraphAnimator;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/**
 * Actualise la vitesse de l'animateur lorsque la valeur observée change.
 */
public class SpeedListener implements ChangeListener<Number> {
	/**
	 * newValue must not be null, since doubleValue is called on it. A value of 5 gives 5 * 0.19 +
	 * 1 = 1.95.
	 */
	public void onSpeedChanged(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
		// Maps the observed value to a speed factor: 0 gives 1, 10 gives 2.9.
		double valeur = (newValue.doubleValue() * 0.19) + 1;
		// The rate is set through a static call, not on an animator instance.
		GraphAnimator.setRate(valeur);
	}

	@Override
	public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
		// Forwards to onSpeedChanged, which uses only the new value.
		onSpeedChanged(observable, oldValue, newValue);
	}
}
