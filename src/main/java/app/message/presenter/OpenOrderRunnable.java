/*
 * Passes a fetched order response and the callback's id on to OrderMessagePresenter.openOrder.
 */
package app.message.presenter;

class OpenOrderRunnable implements Runnable {
    final OrderDetailCallback callback;
    final String response;

    OpenOrderRunnable(OrderDetailCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.presenter.openOrder(response, callback.id);
    }
}
