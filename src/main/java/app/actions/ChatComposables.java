/*
 * Holds one shared lambda wrapper, built once, around the single welcome bubble item.
 */
package app.actions;

import app.lambdas.PreferenceStore;

public abstract class ChatComposables {
  public static final PreferenceStore welcomeItemLambda;

  static {
    welcomeItemLambda = new PreferenceStore(598178969, WelcomeItem.instance, false);
  }
}
