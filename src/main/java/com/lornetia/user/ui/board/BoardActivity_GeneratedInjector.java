/*
 * Exposes one entry point that supplies a BoardActivity with its injected dependencies.
 */
package com.lornetia.user.ui.board;

public interface BoardActivity_GeneratedInjector {
  void injectBoardActivity(BoardActivity boardActivity);
}
