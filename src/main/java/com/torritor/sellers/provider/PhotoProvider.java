/*
 * Empty subclass of androidx FileProvider that inherits all of its behavior.
 */
package com.torritor.sellers.provider;

import androidx.core.content.FileProvider;

public class PhotoProvider extends FileProvider {
}
