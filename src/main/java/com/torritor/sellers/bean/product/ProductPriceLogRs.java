/*
 * Nests BaseRS twice, and the innermost type argument is a List of ProductPriceLog.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

public class ProductPriceLogRs extends BaseRS<BaseRS<List<ProductPriceLog>>> {

}
