/*
 * Declares one abstract hook that returns a collection of variables for a given PSI element.
 */
package com.intellij.thymeleaf.lang.support

import com.intellij.psi.PsiElement
import com.intellij.psi.PsiVariable

abstract class ThymeleafContextVariablesProvider {
  abstract fun getContextVariables(contextElement: PsiElement): Collection<@JvmWildcard PsiVariable>
}
