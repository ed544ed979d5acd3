/*
 * Declares the entry point the graph uses to inject a DocsActivity.
 */
package com.lornetia.user.ui.settings;

public interface DocsActivity_GeneratedInjector {
  void injectDocsActivity(DocsActivity docsActivity);
}
