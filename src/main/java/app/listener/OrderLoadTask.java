/*
 * Runnable that passes a loaded order response and its owner's showDetail flag to loadOrderDetail.
 */
package app.listener;

class OrderLoadTask implements Runnable {
    final OrderLoadCallback owner;
    final String response;

    OrderLoadTask(OrderLoadCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.presenter.loadOrderDetail(response, owner.showDetail);
    }
}
