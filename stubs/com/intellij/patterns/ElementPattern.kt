// Stand-in for the IDE's patterns: methods, and the expressions passed to them.
package com.intellij.patterns

import com.intellij.psi.*

class ElementPattern(val accepts: (PsiElement) -> Boolean) {
  fun withName(name: String) = ElementPattern { accepts(it) && (it as PsiMethod).name == name }
  fun definedInClass(name: String) = ElementPattern { accepts(it) && (it as PsiMethod).containingClass.qualifiedName == name }
  fun setterParameter(method: ElementPattern) = ElementPattern { accepts(it) && (it.parent as? PsiMethodCallExpression)?.method?.let(method.accepts) == true }
}

object PsiJavaPatterns {
  fun psiMethod() = ElementPattern { it is PsiMethod }
}
