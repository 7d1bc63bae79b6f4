package talvinia.events;

/**
 * Définit les événements utiles au modèle et à la vue.
 */
public enum EventType {
	/**
	 * Listeners pick their event by these constants, so renaming one changes every subscription.
	 */
	DecouverteCase, MouvementVaisseau, SuppressionVaisseau, CreationVaisseau, CreationStation, UpdateInfoVaisseau, UpdateInfoStation, UpdateGold, UpdateTour;
}
