/*
 * Treats every target as an ActionController and performs its handler's default action.
 */
package unnamed;

final class ClickListener implements ActionHandler
{
  @Override
  public final void handle(final ActionSource source, final ActionTarget target)
  {
    final ActionController controller = (ActionController) target;
    controller.handler.perform(ActionController.DEFAULT_ACTION);
  }

}
