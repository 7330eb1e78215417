/*
 * Shows a failed logistics query's status message in a dialog, reaching the view through the
 * parser, query and click-listener chain.
 */
package unnamed;

import kjt.client3581585.view.WeShopLogisticView;

final class LogisticUpdateRunnable
  implements Runnable
{
  private LogisticParseRunnable parser;

  LogisticUpdateRunnable(LogisticParseRunnable paramLogisticParseRunnable)
  {
    this.parser = paramLogisticParseRunnable;
  }

  public final void run()
  {
    WeShopLogisticView.showMessageDialog(this.parser.query.task.view, WeShopLogisticView.getActivity(this.parser.query.task.view), this.parser.result.status.message);
  }
}
