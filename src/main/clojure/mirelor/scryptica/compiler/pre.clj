;; Prepares raw forms for ast's build. Macros are expanded until only special forms, inline
;; operators and calls remain, (.method obj args) becomes the . special form, and vectors become
;; Array constructions. Binding vectors of fn*, let* and loop* stay vectors, since build reads them
;; as bindings; maps stay maps, since build turns them into objects itself.
(ns ^{:doc "preprocessing: macroexpansion and symbol substitution"}
  mirelor.scryptica.compiler.pre
  (:use mirelor.scryptica.util)
  (:import (clojure.lang IPersistentVector IPersistentMap ISeq)))

(defn expandable-form?
  [[sym & _]]
  ;; case is left alone because build compiles it as a special form. Resolving a dotted symbol
  ;; such as console.log looks for a class and throws, so such a symbol counts as no macro.
  (and (symbol? sym)
       (not= 'case sym)
       (:macro (meta (try (resolve sym) (catch Exception _ nil))))))

(defn dot-method?
  [form]
  (let [x (first form)]
    (and (symbol? x)
         (not= '. x)
         (.startsWith (name x) "."))))

(defn undot
  [[x y & ys]]
  ;; (.method obj args) becomes (. obj method args)
  (list* '. y (symbol (subs (name x) 1)) ys))

(defn wexpand-1
  [form]
  (cond
   (not (seq? form))       form
   (expandable-form? form) (macroexpand-1 form)
   (dot-method? form)      (undot form)
   :else                   form))

(defn wexpand
  "custom macro-expander to avoid some exceptions"
  [form]
  (let [x (wexpand-1 form)]
    (if (identical? x form)
      form
      (recur x))))

(defmulti syntax-replace
  "replaces syntax sugar with function calls
   eg. [1 2 3] becomes (new Array 1 2 3)"
  class)

(defmethod syntax-replace IPersistentVector
  [form]
  (list* 'new 'Array (map syntax-replace form)))

(defmethod syntax-replace IPersistentMap
  [form]
  (into {} (for [[k v] form] [(syntax-replace k) (syntax-replace v)])))

(defn- replace-bindings
  [bindings]
  (vec (mapcat (fn [[k v]] [k (syntax-replace v)]) (partition 2 bindings))))

(defmethod syntax-replace ISeq
  [form]
  (let [x (wexpand form)]
    (if-not (seq? x)
      (syntax-replace x)
      (let [[head bindings & body] x]
        (case head
          fn*          (cons head (for [[args & body] (rest x)]
                                    (list* args (map syntax-replace body))))
          (let* loop*) (list* head (replace-bindings bindings) (map syntax-replace body))
          (apply list (map syntax-replace x)))))))

(defmethod syntax-replace :default
  [form]
  form)

(defn preprocess
  [form]
  (syntax-replace form))
