package com.intellij.thymeleaf.lang.support.utils

import com.intellij.psi.*
import com.intellij.psi.impl.light.LightVariableBuilder
import com.intellij.psi.search.searches.ReferencesSearch

object ThymeleafCommonUtil {
  /** The variables that calls of the method set, by the name each passes as a string literal. */
  @JvmStatic
  fun findInitVariables(setVariableMethod: PsiMethod): Map<String, PsiVariable> {
    val variables = HashMap<String, PsiVariable>()
    for (reference in ReferencesSearch.search(setVariableMethod)) {
      val args = (reference.element.parent as? PsiMethodCallExpression)?.argumentList?.expressions ?: continue
      val name = (args.firstOrNull() as? PsiLiteralExpression)?.value as? String ?: continue
      if (args.size == 2) variables[name] = LightVariableBuilder(name, args[1].type, args[1])
    }
    return variables
  }
}
