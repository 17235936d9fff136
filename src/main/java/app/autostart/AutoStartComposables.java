/*
 * Builds one shared composable lambda around the loading-indicator row item, once, when the class
 * is first initialized.
 */
package app.autostart;

import lambdas.ComposableLambda;

public abstract class AutoStartComposables {
   public static final ComposableLambda autoStartContent;

   static {
      SettingsRowItem item = SettingsRowItem.progressItem;
      autoStartContent = new ComposableLambda(-957972101, item, false);
   }
}
