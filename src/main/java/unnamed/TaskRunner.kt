package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal object TaskRunner {
    // The failure cause is ignored; the refresher runs either way.
    fun refreshOnCompletion(refresher: SessionRefresher): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
        { refresher.refresh() }

    /**
     * The toggle value is ignored; handle runs for both true and false.
     */
    fun handleOnToggle(): suspend ToggleHandler.(Boolean) -> Any? = { handle() }
}
