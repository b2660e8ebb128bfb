/*
 * Turns the string passed to the prefix setter of Thymeleaf's configurable template resolver into
 * navigable resource references. A UAST pattern finds that argument, the injection host supplies
 * its text, and Spring's resource utilities build the references. Only directory items are kept,
 * and the references are marked not soft, so the platform treats a path that does not resolve as
 * an error.
 */
package com.intellij.thymeleaf.spring

import com.intellij.patterns.PsiJavaPatterns
import com.intellij.patterns.uast.uExpression
import com.intellij.psi.PsiFileSystemItem
import com.intellij.psi.PsiLanguageInjectionHost
import com.intellij.psi.PsiReferenceContributor
import com.intellij.psi.PsiReferenceRegistrar
import com.intellij.psi.registerUastReferenceProvider
import com.intellij.psi.uastInjectionHostReferenceProvider
import com.intellij.spring.model.utils.resources.SpringResourcesBuilder
import com.intellij.spring.model.utils.resources.SpringResourcesUtil

class ThymeleafViewResolverReferenceContributor : PsiReferenceContributor() {
  override fun registerReferenceProviders(registrar: PsiReferenceRegistrar) {
    // Only a method named setPrefix that is declared in this resolver class qualifies;
    // setterParameter then targets the expression passed as its argument.
    val pattern = PsiJavaPatterns.psiMethod()
      .withName("setPrefix")
      .definedInClass("org.thymeleaf.templateresolver.AbstractConfigurableTemplateResolver")
    // The prefix passed to the template resolver is resolved as a directory reference
    registrar.registerUastReferenceProvider(uExpression().setterParameter(pattern),
                               uastInjectionHostReferenceProvider { _, host: PsiLanguageInjectionHost ->
                                 SpringResourcesUtil.getInstance()
                                   .getReferences(
                                     SpringResourcesBuilder.create(host)
                                       .filter { item: PsiFileSystemItem -> item.isDirectory() }
                                       .soft(false)
                                   )
                               })
  }
}
