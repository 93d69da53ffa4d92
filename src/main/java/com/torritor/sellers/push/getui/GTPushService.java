/*
 * Subclass of the imported PushService with no members, so it inherits all of that service's
 * behavior.
 */
package com.torritor.sellers.push.getui;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {

}
