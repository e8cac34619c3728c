;; Turns forms into syntax trees and then into emitted text by passing each through preprocess,
;; build and postprocess. For defscrypts, each tree is also enclosed and tagged with the namespace.
;; Vars are then resolved against definitions found in the forms plus those recorded by :use'd
;; defscrypts. The locally found definitions are saved in metadata for later reuse.
(ns ^{:doc "compiler abstraction layer,
   defines with-quasiquote, build-ast,
   emit-ast, and optimize"} mirelor.scryptica.compiler
  (:use clojure.walk
        mirelor.scryptica.util
        [mirelor.scryptica.compiler pre ast post emit])
  (:require [clojure.contrib.str-utils2 :as s2]))

;; Public API

(defn quasiquote
  "rewrites forms so any forms preceded by ~ will be evaluated
   before being passed to compiler"
  [form]
  (letfn [(f [x] 
          ;; Symbols become (quote sym) so they stay data instead of being evaluated.
          (cond (symbol? x) (list 'quote x)
                (seq? x) (if (and (symbol? (first x))
                                  ;; Comparing only the name matches both unquote and
                                  ;; clojure.core/unquote, which is how ~ reads; the unquoted form
                                  ;; is left bare so it gets evaluated.
                                  (= 'unquote (symbol (name (first x)))))
                           (second x)
                           ;; Other lists become clojure.core/list calls, built when the form is
                           ;; evaluated.
                           (list* 'clojure.core/list (map f x)))
                (vector? x) (vec (map f x))
                (map? x) (apply hash-map (mapcat (fn [[a b]] (vector (f a) (f b))) x))
                :else x))]
    (f form)))

(defmacro with-quasiquote
  "exposes the quasiquoted portions of form
   to the sunlight of the evaluator."
  [symbol form & body]
  `(let [~symbol ~(quasiquote form)] ~@body))

(defn build-syntax-tree
  "takes raw input from macro, exposes
   quasiquoted forms for evaluation,
   then feeds partially evaluated datastructures
   to compiler."
  [form]
  (postprocess
   (build
    (preprocess form))))

(defn compile-and-emit-one
  "quick and dirty emitter for quick scrypting"
  [form]
  (emit (build-syntax-tree form)))

;; Defscrypts

(defn build-raw-asts [ns forms]
  (map enclose
       (map (partial add-namespaces ns)
            (map build-syntax-tree forms))))

(defn process-defscrypt [ns config forms]
  ;; With :src set, the forms' concatenated text is kept in the metadata.
  (let [m (if (:src config) {:src (apply str forms)} {})
        enclosed (map enclose
                      (map (partial add-namespaces ns)
                           (map build-syntax-tree forms)))
        found (find-defs enclosed)
        all-defs (if-let [x (:use config)]
                    ;; Definitions from :use'd metadata are merged over local ones, so they win on
                    ;; duplicate keys.
                    (reduce merge found (map #(:scryptica-vars (meta %)) x))
                    found)
        d (cons [:ns ns] (resolve-vars all-defs enclosed))
        ]
    (with-meta (vec d)
      ;; Only local definitions are recorded, not the :use'd ones.
      (merge m {:scryptica-ns ns
                :scryptica-vars found}))))

(defn emit-defscrypt-raw [asts]
  ;; Emitted trees are joined with semicolons.
  (s2/join ";" (map emit asts)))
