/*
 * Declares the entry point the graph uses to inject a SearchActivity.
 */
package com.lornetia.user.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
