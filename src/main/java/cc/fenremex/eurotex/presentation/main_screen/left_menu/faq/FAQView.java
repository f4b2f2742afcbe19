/*
 * Marks the FAQ screen as a view with no commands, so any methods added later default to
 * keep-latest replay.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.faq;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface FAQView extends MvpView {
}
