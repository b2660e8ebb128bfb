// Stand-in for the IDE's PSI: plain elements of a project, and java.io files.
package com.intellij.psi

import com.intellij.openapi.project.Project
import com.intellij.patterns.ElementPattern
import java.io.File

typealias PsiFileSystemItem = File
typealias PsiLanguageInjectionHost = PsiLiteralExpression
typealias PsiReferenceRegistrar = HashMap<ElementPattern, (PsiElement) -> Array<PsiReference>>

open class PsiElement(val project: Project, val parent: PsiElement? = null)

class PsiVariable(val name: String, val type: String, navigationElement: PsiElement) : PsiElement(navigationElement.project)

class PsiReference(val element: PsiElement, val target: Any?, val isSoft: Boolean = false)

class PsiClass(project: Project, val qualifiedName: String, vararg methods: String) : PsiElement(project) {
  val methods = methods.map { PsiMethod(this, it) }

  // Ignores checkBases and searches only this class's methods; the IDE also searches bases when it
  // is true.
  fun findMethodsByName(name: String, checkBases: Boolean) = methods.filter { it.name == name }.toTypedArray()
}

class PsiMethod(val containingClass: PsiClass, val name: String) : PsiElement(containingClass.project)

class JavaPsiFacade(private val project: Project) {
  /**
   * Ignores scope and only finds classes owning a called method; the IDE finds any class by name.
   */
  fun findClass(name: String, scope: Any) = project.calls.map { it.method.containingClass }.find { it.qualifiedName == name }

  companion object {
    @JvmStatic
    fun getInstance(project: Project) = JavaPsiFacade(project)
  }
}

class PsiLiteralExpression(parent: PsiElement, val value: Any) : PsiElement(parent.project, parent) {
  val type: String = value.javaClass.simpleName
}

class PsiMethodCallExpression(val method: PsiMethod, vararg args: Any) : PsiElement(method.project) {
  val methodExpression = PsiElement(project, this)
  val argumentList = PsiExpressionList(args.map { PsiLiteralExpression(this, it) })
}

class PsiExpressionList(val expressions: List<PsiLiteralExpression>)

abstract class PsiReferenceContributor {
  abstract fun registerReferenceProviders(registrar: PsiReferenceRegistrar)
}

fun PsiReferenceRegistrar.registerUastReferenceProvider(pattern: ElementPattern, provider: (PsiElement) -> Array<PsiReference>) {
  this[pattern] = provider
}

fun uastInjectionHostReferenceProvider(provider: (PsiElement, PsiLanguageInjectionHost) -> Array<PsiReference>) =
  { it: PsiElement -> if (it is PsiLanguageInjectionHost) provider(it, it) else emptyArray() }
