/*
 * Extends the igexin SDK PushService unchanged, adding no members.
 */
package com.dalnevik.engineering.machinery.push;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {
}
